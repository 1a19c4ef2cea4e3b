/*
 * Checks the banners DAO. A per-wallet read also returns banners that have no wallet, each joined
 * to its asset when it has one. addBanners keeps a stored row, while saveBanner replaces it.
 * updateStates moves banners from one state to another.
 */
package com.brireria.android.data.services.store.database

import com.brireria.android.data.services.store.database.DbFixtures.asset
import com.brireria.android.data.services.store.database.DbFixtures.wallet
import com.brireria.android.data.services.store.database.entities.DbBanner
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BannerEvent
import unnamed.BannerState

@RunWith(RobolectricTestRunner::class)
class BannersDaoTest {
    private val db = DbFixtures.open()
    private val dao = db.bannersDao()

    @After
    fun close() = db.close()

    @Test
    fun walletBannersIncludeSharedOnesAndCarryTheirAsset() = runBlocking {
        db.assetsDao().insert(asset("ethereum"))
        db.walletsDao().insert(wallet("w1"))
        db.walletsDao().insert(wallet("w2"))
        // onboarding has neither a wallet nor an asset, stake belongs to w1 with ethereum, and
        // other belongs to w2.
        dao.addBanners(
            listOf(
                DbBanner("onboarding", null, null, BannerState.Active, BannerEvent.Onboarding),
                DbBanner("stake", "w1", "ethereum", BannerState.Active, BannerEvent.Stake),
                DbBanner("other", "w2", null, BannerState.Active, BannerEvent.Stake),
            )
        )

        // Read for w1: other is left out because it belongs to w2, while onboarding is included
        // despite its null wallet.
        val banners = dao.observeWalletBanners("w1", listOf(BannerEvent.Onboarding, BannerEvent.Stake)).first()
        assertEquals(setOf("onboarding", "stake"), banners.map { it.banner.id }.toSet())
        assertEquals("ethereum", banners.first { it.banner.id == "stake" }.asset!!.id)
        assertNull(banners.first { it.banner.id == "onboarding" }.asset)
    }

    @Test
    fun addKeepsDismissedBannersWhileSaveOverwrites() = runBlocking {
        // The banner starts as Cancelled, and the following addBanners call with Active leaves
        // that state unchanged.
        dao.saveBanner(DbBanner("onboarding", null, null, BannerState.Cancelled, BannerEvent.Onboarding))
        dao.addBanners(listOf(DbBanner("onboarding", null, null, BannerState.Active, BannerEvent.Onboarding)))
        assertEquals(BannerState.Cancelled, dao.getBanner("onboarding")!!.state)

        dao.updateStates(from = BannerState.Cancelled, to = BannerState.AlwaysActive)
        assertEquals(BannerState.AlwaysActive, dao.getBanner("onboarding")!!.state)
        // saveBanner with Active overwrites the AlwaysActive state set just above.
        dao.saveBanner(DbBanner("onboarding", null, null, BannerState.Active, BannerEvent.Onboarding))
        assertEquals(BannerState.Active, dao.getBanner("onboarding")!!.state)
    }
}
