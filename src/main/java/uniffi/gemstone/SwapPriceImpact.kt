/*
 * Price impact percentage with its type, an isHigh flag and a showsInSummary flag.
 */
package uniffi.gemstone

data class SwapPriceImpact(
    val percentage: Double, 
    val impactType: SwapPriceImpactType, 
    val isHigh: Boolean, 
    val showsInSummary: Boolean
) {
    companion object
}
