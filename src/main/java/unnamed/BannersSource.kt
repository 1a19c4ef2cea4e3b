package unnamed

import com.brireria.android.data.services.store.database.BannersDao

/** The wallet's banners, for the wallet home. */
class BannersSource(@JvmField val bannersDao: BannersDao)
