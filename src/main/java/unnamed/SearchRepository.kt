package unnamed

import com.brireria.android.data.services.store.database.AssetListDao
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.SearchDao
import com.brireria.android.data.services.store.database.entities.DbAssetList
import com.brireria.android.data.services.store.database.entities.DbSearch
import uniffi.gemstone.AssetList
import uniffi.gemstone.GemSearchStore

/**
 * The results of a search query as the native core ranks them: the assets, asset lists and
 * perpetual markets found for a query key, each with its priority (earlier results rank higher).
 * A new set of assets for a key replaces everything stored for it; lists and markets are added to
 * it. The assets DAO is there for the screens that read the results back with their assets.
 */
class SearchRepository(
    @JvmField val assetsDao: AssetsDao?,
    @JvmField val searchDao: SearchDao,
    @JvmField val assetListDao: AssetListDao,
) : GemSearchStore {
    constructor(searchDao: SearchDao, assetListDao: AssetListDao) : this(null, searchDao, assetListDao)

    override suspend fun setAssets(key: String, assetIds: List<String>) {
        searchDao.put(key, assetIds.mapIndexed { index, id -> DbSearch(key, id, null, null, assetIds.size - index) })
    }

    override suspend fun setLists(key: String, lists: List<AssetList>) {
        assetListDao.upsert(lists.map { DbAssetList(it.id, it.name, it.count.toInt()) })
        searchDao.add(lists.mapIndexed { index, list -> DbSearch(key, null, null, list.id, lists.size - index) })
    }

    override suspend fun setPerpetuals(key: String, perpetualIds: List<String>) {
        searchDao.add(perpetualIds.mapIndexed { index, id -> DbSearch(key, null, id, null, perpetualIds.size - index) })
    }
}
