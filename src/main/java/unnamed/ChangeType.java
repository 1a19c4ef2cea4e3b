/*
 * Three kinds of change: insert, delete and replace.
 */
package unnamed;

public enum ChangeType {
    Insert,
    Delete,
    Replace
}
