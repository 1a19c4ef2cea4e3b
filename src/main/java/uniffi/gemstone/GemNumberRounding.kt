/*
 * Three rounding choices, whose declaration order fixes each constant's ordinal.
 */
package uniffi.gemstone

enum class GemNumberRounding {
    
    TO_NEAREST,TOWARD_ZERO,AWAY_FROM_ZERO;

    companion object
}
