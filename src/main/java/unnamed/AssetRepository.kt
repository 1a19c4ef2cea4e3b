package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.data.services.store.database.entities.DbAssetLink
import kotlinx.coroutines.flow.first
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetFull
import uniffi.gemstone.GemAssetFilter
import uniffi.gemstone.GemAssetStore

/**
 * The asset store the native core writes through: the known assets with their properties, links
 * and market figures, and the wallet views of them.
 */
class AssetRepository(@JvmField val assetsDao: AssetsDao) : GemAssetStore {
    override suspend fun getAssetBasics(assetIds: List<String>): List<AssetBasic> =
        assetsDao.getAssets(assetIds).first().map { it.toAssetBasic(null) }

    override suspend fun getAssetIds(assetIds: List<String>): List<String> =
        assetsDao.getAssets(assetIds).first().map { it.id }

    override suspend fun getAssets(assetIds: List<String>): List<Asset> =
        assetsDao.getAssets(assetIds).first().map { it.toAsset() }

    override suspend fun getWalletAssets(walletId: String, filters: List<GemAssetFilter>): List<Asset> =
        assetsDao.getWalletAssets(walletId, filters.map { ChainFilters.toAssetFilter(it) }.toSet()).map { it.asset.toAsset() }

    /** Stores the asset with its links and market; associations are kept with the asset row. */
    override suspend fun saveAsset(asset: AssetFull) {
        val row = AssetBasic(asset.asset, asset.properties, asset.score, asset.price).toDbAsset()
            .copy(associations = asset.associations.map { AssetAssociation(AssetId.fromIdentifier(it.assetId), AssetAssociationType.valueOf(it.associationType.name)) })
        upsert(row)
        assetsDao.upsertLinks(asset.links.map { DbAssetLink(asset.asset.id, it.name, it.url) })
        asset.market?.let { assetsDao.upsertMarket(it.toDb(asset.asset.id)) }
    }

    override suspend fun saveAssets(assets: List<AssetBasic>) {
        for (asset in assets) {
            upsert(asset.toDbAsset())
        }
    }

    override suspend fun setBuyableAssets(assetIds: List<String>) = update(assetIds) { it.copy(isBuyEnabled = true) }

    override suspend fun setSellableAssets(assetIds: List<String>) = update(assetIds) { it.copy(isSellEnabled = true) }

    override suspend fun setStakeableAssets(assetIds: List<String>) = update(assetIds) { it.copy(isStakeEnabled = true) }

    override suspend fun setSwappableAssets(assetIds: List<String>) = update(assetIds) { it.copy(isSwapEnabled = true) }

    /** A known asset keeps its row (and its associations) with the new values. */
    private suspend fun upsert(row: DbAsset) {
        val stored = assetsDao.getAsset(row.id)
        if (stored == null) {
            assetsDao.insert(row)
        } else {
            assetsDao.update(row.copy(associations = row.associations.ifEmpty { stored.associations }))
        }
    }

    private suspend fun update(assetIds: List<String>, change: (DbAsset) -> DbAsset) {
        for (row in assetsDao.getAssets(assetIds).first()) {
            assetsDao.update(change(row))
        }
    }

    companion object {
        /** An asset id read back from its text form (as swap screens keep the selected assets). */
        @JvmStatic
        fun convert(id: String): AssetId = AssetId.fromIdentifier(id)
    }
}
