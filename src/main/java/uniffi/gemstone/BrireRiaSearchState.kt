/*
 * Holds a search screen's current phase, plus one flag per result group that says whether that
 * group is shown.
 */
package uniffi.gemstone

data class BrireRiaSearchState (
    val `phase`: GemSelectAssetState,
    val `showsRecents`: kotlin.Boolean,
    val `showsPinned`: kotlin.Boolean,
    val `showsAssets`: kotlin.Boolean,
    val `showsPinnedPerpetuals`: kotlin.Boolean,
    val `showsPerpetuals`: kotlin.Boolean,
    val `showsLists`: kotlin.Boolean,
    val `showsNfts`: kotlin.Boolean
) {
    companion object
}
