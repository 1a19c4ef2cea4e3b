package unnamed

import com.brireria.android.data.services.store.database.AssetsDao

/**
 * The assets one wallet sees, for the asset lists ([mode] 0: the wallet home, 1: selection lists,
 * 2: search results).
 */
class AssetPagingSource(
    @JvmField val assetsDao: AssetsDao,
    @JvmField val mode: Byte,
)
