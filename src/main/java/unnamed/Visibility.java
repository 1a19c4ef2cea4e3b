/*
 * Three-state visibility value, declared in the ordinal order Visible, Invisible, Gone.
 */
package unnamed;

public enum Visibility {
    Visible,
    Invisible,
    Gone
}
