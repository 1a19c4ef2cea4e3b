package uniffi.gemstone

/**
 * Bundles the slippage settings with a flag for swapping the maximum amount.
 */
data class SwapperOptions (
    val `slippage`: SwapperSlippage, 
    val `useMaxAmount`: kotlin.Boolean
) {
    companion object
}
