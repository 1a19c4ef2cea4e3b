package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.entities.DbRecentActivity
import uniffi.gemstone.GemRecentActivity
import uniffi.gemstone.GemRecentActivityScope
import uniffi.gemstone.GemRecentActivityStore
import uniffi.gemstone.RecentActivityType

/** The assets a wallet used recently (searched, sent, swapped, ...), as the native core records them. */
class RecentActivityRepository(@JvmField val assetsDao: AssetsDao) : GemRecentActivityStore {
    override suspend fun add(activity: GemRecentActivity, walletId: String) {
        assetsDao.addRecent(
            DbRecentActivity(activity.assetId, walletId, activity.toAssetId, activity.activityType.name, System.currentTimeMillis())
        )
    }

    /**
     * The database has no delete query for recent activity: rows are only ever replaced per asset,
     * wallet and type, so a clear cannot be stored.
     */
    override suspend fun clear(scope: GemRecentActivityScope, types: List<RecentActivityType>) {
        throw uniffi.gemstone.GemServiceException.Unsupported("clearing recent activity: no delete query in AssetsDao")
    }
}
