/*
 * Three-state flag that keeps "not yet initialized" apart from the two definite answers.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized
}
