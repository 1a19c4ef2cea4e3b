/*
 * Two-valued position change direction: INCREASE or REDUCE.
 */
package uniffi.gemstone

enum class GemPositionChange {
    
    INCREASE,
    REDUCE;
    companion object
}
