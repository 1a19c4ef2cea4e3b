/*
 * Keys a banner's stored state by optional wallet, optional asset and event.
 */
package uniffi.gemstone

data class GemBannerKey (
    val `walletId`: WalletId?, 
    val `assetId`: AssetId?, 
    val `event`: BannerEvent
) {
    companion object
}
