package uniffi.gemstone

/**
 * Slippage tolerance in basis points, paired with its mode, AUTO or EXACT.
 */
data class SwapperSlippage (
    val `bps`: kotlin.UInt, 
    val `mode`: SwapperSlippageMode
) {
    companion object
}
