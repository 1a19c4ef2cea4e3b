/*
 * Enumerates four edit kinds: Untransformed, Insertion, Replacement and Deletion.
 */
package unnamed;

public enum EditType {
  Untransformed,
  Insertion,
  Replacement,
  Deletion
}
