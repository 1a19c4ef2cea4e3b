package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.flow.first
import uniffi.gemstone.Account
import uniffi.gemstone.AssetData
import uniffi.gemstone.GemPortfolioStore

/**
 * The wallet's holdings as the portfolio chart reads them: every visible asset with its balance
 * and price. The portfolio only needs the asset's chain from the account.
 */
class AssetCacheRepository(@JvmField val assetsDao: AssetsDao) : GemPortfolioStore {
    override suspend fun getPortfolioAssets(walletId: String): List<AssetData> =
        assetsDao.getAssetsInfo(walletId).first()
            .filter { it.balance != null }
            .map { it.toAssetData(Account(it.asset.chain.id, "", "", null)) }
}
