/*
 * Where a banner leads when tapped. Stake and Perpetuals carry no data, ActivateAsset carries
 * transfer data, and Url carries a string.
 */
package uniffi.gemstone

sealed class GemBannerDestination {
    object Stake : GemBannerDestination()
    
    data class ActivateAsset(
        val `transfer`: GemTransferData) : GemBannerDestination() {
        companion object
    }
    
    object Perpetuals : GemBannerDestination()
    
    data class Url(
        val `url`: kotlin.String) : GemBannerDestination() {
        companion object
    }
    
    companion object
}
