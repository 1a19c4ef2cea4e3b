/*
 * A banner's event and state, optionally tied to a wallet or an asset.
 */
package uniffi.gemstone

data class Banner (
    val `walletId`: WalletId?, 
    val `asset`: Asset?, 
    val `event`: BannerEvent, 
    val `state`: BannerState
) {
    companion object
}
