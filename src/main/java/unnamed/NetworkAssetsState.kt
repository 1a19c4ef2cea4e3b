package unnamed

import com.brireria.android.data.services.store.database.entities.DbAccount
import uniffi.gemstone.GemEmptyState
import uniffi.gemstone.GemEmptyStateImage
import uniffi.gemstone.GemEmptyStateText
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemNetworkAssetSections

/**
 * One chain's assets in the current wallet (NetworkAssetsViewModel): [assets] the listed unpinned
 * ones, [sectionItems] the pinned ones, [totalItems] the ones the wallet hides (hidden from the
 * home, listed here so they can be pinned or shown again), which [sections] to draw, and whether
 * the wallet has an account on the chain at all.
 */
data class NetworkAssetsState(
    @JvmField val assets: List<AssetItem>,
    @JvmField val sectionItems: List<AssetItem>,
    @JvmField val totalItems: List<AssetItem>,
    @JvmField val sections: GemNetworkAssetSections,
    @JvmField val hasAccount: Boolean,
) {
    /** Every item of the chain, pinned first, then listed, then hidden. */
    val allItems: List<AssetItem>
        get() = sectionItems + assets + totalItems
}

/**
 * The state for [chain] from the wallet's [accounts]: the wallet's assets on the chain (those with
 * a balance row, in the store's order: pinned, then by value and rank) split into pinned, listed
 * and hidden. Without an account on the chain the list is empty (phase Empty).
 */
suspend fun DurationScaleHolder.buildState(accounts: List<DbAccount>, chain: Chain): NetworkAssetsState {
    val account = accounts.firstOrNull { it.chain.id == chain.id }
        ?: return networkAssetsState(emptyList(), false)
    val infos = assetsDao.getWalletAssets(account.walletId, setOf(Chains(arrayListOf(chain))))
    return networkAssetsState(infos.map { it.toAssetItem() }, true)
}

internal fun networkAssetsState(items: List<AssetItem>, hasAccount: Boolean): NetworkAssetsState {
    val pinned = items.filter { it.pinned && it.enabled }
    val listed = items.filter { !it.pinned && it.enabled }
    val hidden = items.filter { !it.enabled }
    val phase = if (items.isEmpty()) GemListPhase.Empty(GemEmptyState(GemEmptyStateText.ASSET_TITLE, GemEmptyStateText.ASSET_DESCRIPTION, GemEmptyStateImage.WALLET, emptyList())) else GemListPhase.Rows
    return NetworkAssetsState(
        listed,
        pinned,
        hidden,
        GemNetworkAssetSections(pinned.isNotEmpty(), listed.isNotEmpty(), hidden.isNotEmpty(), phase),
        hasAccount,
    )
}
