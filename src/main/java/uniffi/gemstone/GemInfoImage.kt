/*
 * Closed set of info images: Logo, NetworkFee and WatchWallet carry nothing, and the other cases
 * carry an icon, status, provider or tone.
 */
package uniffi.gemstone

sealed class GemInfoImage {
    object Logo : GemInfoImage()
    data class Asset(    val icon: GemAssetIcon) : GemInfoImage() {
        companion object
    }
    data class AssetStatus(    val status: VerificationStatus) : GemInfoImage() {
        companion object
    }
    object NetworkFee : GemInfoImage()
    object WatchWallet : GemInfoImage()
    /**
     * The qualified name is needed because a plain SwapProvider here would resolve to this nested
     * class.
     */
    data class SwapProvider(    val provider: uniffi.gemstone.SwapProvider) : GemInfoImage() {
        companion object
    }
    data class TransactionState(    val icon: GemAssetIcon,    val tone: GemTransactionStateTone) : GemInfoImage() {
        companion object
    }

    companion object
}
