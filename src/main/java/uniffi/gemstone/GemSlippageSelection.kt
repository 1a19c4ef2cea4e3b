/*
 * Slippage choice: the payload-free Auto singleton, or Manual carrying an unsigned bps value.
 */
package uniffi.gemstone

sealed class GemSlippageSelection {
    object Auto : GemSlippageSelection()
    
    data class Manual(val bps: kotlin.UInt): GemSlippageSelection() {
        companion object
    }
    
    companion object
    
}
