/*
 * Two-valued state with the constants Idle and Responding.
 */
package unnamed;

public enum ResponseState {
    Idle,
    Responding
}
