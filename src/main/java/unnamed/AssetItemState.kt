package unnamed

import uniffi.gemstone.GemAssetItemRow

/**
 * A row of an asset list as the list composables draw it (AssetRowComponents.AssetItemEntry): the
 * row, and whether balances are hidden. [assetId] and [pinned] say which asset a tap or a menu
 * action on the row is about.
 */
data class AssetItemState(
    @JvmField val assetId: String,
    @JvmField val row: GemAssetItemRow,
    @JvmField val balanceHidden: Boolean,
    @JvmField val pinned: Boolean,
)
