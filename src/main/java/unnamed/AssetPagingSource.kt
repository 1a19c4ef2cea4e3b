package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import uniffi.gemstone.Wallet

/**
 * The assets one wallet sees, for the asset lists ([mode] 0: the wallet home, 1: selection lists,
 * 2: search results).
 */
class AssetPagingSource(
    @JvmField val assetsDao: AssetsDao,
    @JvmField val mode: Byte,
) {
    /** The asset as the store knows it, held by no wallet; null when the store has no row for it. */
    suspend fun getAssetInfo(assetId: AssetId): AssetInfo? {
        val row = assetsDao.getAsset(assetId.toIdentifier()) ?: return null
        return AssetInfo(AssetAccount(assetId, null, null), row.toAsset(), null, null)
    }

    /** The asset as [wallet] holds it now; null without a wallet or when the store has no row for it. */
    suspend fun getAssetInfo(wallet: Wallet?, assetId: AssetId): AssetInfo? =
        wallet?.let { observeAssetInfo(assetId, it).first() }

    /** The asset as [wallet] holds it, following its balance and price rows. */
    fun observeAssetInfo(assetId: AssetId, wallet: Wallet): Flow<AssetInfo?> =
        assetsDao.getAssetInfo(wallet.id, assetId.toIdentifier()).map { row -> row?.let { AssetInfo.of(it, wallet) } }

    /** The assets listed with this one (bridged or wrapped forms); none when the asset is unknown. */
    suspend fun getAssociations(assetId: AssetId): List<AssetId> =
        assetsDao.getAsset(assetId.toIdentifier())?.associations.orEmpty().map { it.assetId }
}
