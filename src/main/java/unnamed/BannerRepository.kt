package unnamed

import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.entities.DbBanner
import uniffi.gemstone.BannerState
import uniffi.gemstone.GemBannerKey
import uniffi.gemstone.GemBannerStore

/**
 * The banners' states (shown, dismissed, always shown), one row per wallet, asset and event. The
 * row id is made of the three, so the same key always finds the same row.
 */
class BannerRepository(@JvmField val bannersDao: BannersDao) : GemBannerStore {
    override suspend fun getState(key: GemBannerKey): BannerState? =
        bannersDao.getBanner(key.id())?.state?.toGem()

    override suspend fun setState(key: GemBannerKey, state: BannerState) {
        bannersDao.saveBanner(key.toDb(state))
    }

    /** Adds banners that are not stored yet; stored ones keep their state. */
    override suspend fun addBanners(keys: List<GemBannerKey>, state: BannerState) {
        bannersDao.addBanners(keys.map { it.toDb(state) })
    }

    private fun GemBannerKey.id(): String = listOf(walletId.orEmpty(), assetId.orEmpty(), event.name).joinToString("_")

    private fun GemBannerKey.toDb(state: BannerState) = DbBanner(
        id = id(),
        walletId = walletId,
        assetId = assetId,
        state = unnamed.BannerState.entries[state.ordinal],
        event = BannerEvent.entries[event.ordinal],
    )

    private fun unnamed.BannerState.toGem(): BannerState = BannerState.entries[ordinal]
}
