/*
 * Holds swap settings: default slippage, Permit2 expiration and signature deadline, slippage
 * warning and limit values, and two preset lists.
 */
package uniffi.gemstone

data class SwapConfig(
    val defaultSlippage: SwapperSlippage, 
    val permit2Expiration: ULong, 
    val permit2SigDeadline: ULong, 
    val highPriceImpactPercent: UInt, 
    val highSlippageWarningBps: UInt, 
    val minSlippageBps: UInt, 
    val maxSlippageBps: UInt, 
    val slippageSuggestionsBps: List<UInt>, 
    val amountPercentPresets: List<UInt>
) {
    companion object
}
