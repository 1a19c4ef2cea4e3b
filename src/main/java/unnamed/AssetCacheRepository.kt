package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import kotlinx.coroutines.flow.first
import uniffi.gemstone.Account
import uniffi.gemstone.AssetData
import uniffi.gemstone.AssetMetaData
import uniffi.gemstone.GemPortfolioStore

/**
 * The wallet's holdings as the portfolio chart reads them: every visible asset with its balance
 * and price. The portfolio only needs the asset's chain from the account.
 */
class AssetCacheRepository(@JvmField val assetsDao: AssetsDao) : GemPortfolioStore {
    override suspend fun getPortfolioAssets(walletId: String): List<AssetData> =
        assetsDao.getAssetsInfo(walletId).first().mapNotNull { info ->
            val balance = info.balance ?: return@mapNotNull null
            val asset = info.asset
            AssetData(
                asset = asset.toAsset(),
                balance = balance.toBalance(),
                account = Account(asset.chain.id, "", "", null),
                price = info.price?.toPrice(),
                priceAlerts = emptyList(),
                metadata = AssetMetaData(
                    isEnabled = asset.isEnabled,
                    isBalanceEnabled = balance.isVisible,
                    isBuyEnabled = asset.isBuyEnabled,
                    isSellEnabled = asset.isSellEnabled,
                    isSwapEnabled = asset.isSwapEnabled,
                    isStakeEnabled = asset.isStakeEnabled,
                    isEarnEnabled = asset.isEarnEnabled,
                    isPinned = balance.isPinned,
                    isActive = balance.isActive,
                    stakingApr = asset.stakingApr,
                    earnApr = asset.earnApr,
                    rankScore = asset.rank,
                ),
                associations = asset.associations.map {
                    uniffi.gemstone.AssetAssociation(it.assetId.toIdentifier(), uniffi.gemstone.AssetAssociationType.valueOf(it.associationType.name))
                },
            )
        }
}
