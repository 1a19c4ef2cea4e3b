/*
 * Lists three filter choices; ordinals follow declaration order, 0 to 2.
 */
package unnamed;

public enum SynthesizedFilter {
    ALL,
    ONLY_NON_SYNTHESIZED,
    NONE
}
