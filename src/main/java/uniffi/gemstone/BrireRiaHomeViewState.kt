/*
 * Immutable data for a home view, with an optional banner and separate lists of pinned and other
 * asset ids.
 */
package uniffi.gemstone

data class BrireRiaHomeViewState (
    val walletRow: BrireRiaRow,
    val header: GemValueHeader,
    val showCollections: Boolean,
    val showsPerpetuals: Boolean,
    val banner: GemBannerRow?,
    val pinnedAssetIds: List<String>,
    val assetIds: List<String>
) {
    companion object
}
