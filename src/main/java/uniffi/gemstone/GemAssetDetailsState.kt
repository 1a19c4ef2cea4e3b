/*
 * Bundles view-only and banner flags, an optional price-alert toggle and an empty state.
 */
package uniffi.gemstone

public data class GemAssetDetailsState (
    val `isViewOnly`: kotlin.Boolean, 
    val `showsBanners`: kotlin.Boolean, 
    val `priceAlert`: GemPriceAlertToggle?, 
    val `emptyState`: GemEmptyState
){
    companion object
}
