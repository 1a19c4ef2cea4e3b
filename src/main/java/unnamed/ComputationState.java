/*
 * Enum with three constants. Ordinals follow declaration order, so NOT_COMPUTED is 0 and
 * RECURSION_WAS_DETECTED is 2.
 */
package unnamed;

public enum ComputationState {
    NOT_COMPUTED,
    COMPUTING,
    RECURSION_WAS_DETECTED
}
