/*
 * Enum of two repeat modes, Restart and Reverse.
 */
package unnamed;

public enum RepeatMode {
    Restart,
    Reverse;
}
