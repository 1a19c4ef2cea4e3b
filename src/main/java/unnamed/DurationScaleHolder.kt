package unnamed

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.SearchDao

/** The stored assets and search results, for the asset search screens. */
class DurationScaleHolder(
    @JvmField val assetsDao: AssetsDao,
    @JvmField val searchDao: SearchDao,
)
