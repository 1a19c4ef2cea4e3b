package com.brireria.android.features.perpetuals

import com.brireria.android.settle
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uniffi.gemstone.Asset
import uniffi.gemstone.GemAssetAction
import uniffi.gemstone.GemMarketsRefreshTrigger
import uniffi.gemstone.GemPerpetualDepositTarget
import uniffi.gemstone.GemPerpetualMarketSections
import uniffi.gemstone.GemPerpetualRefreshFailure
import uniffi.gemstone.GemPerpetualRefreshStep
import uniffi.gemstone.GemPerpetualServiceInterface
import uniffi.gemstone.GemToast
import uniffi.gemstone.PerpetualData
import uniffi.gemstone.Wallet
import unnamed.AssetId
import unnamed.Chain
import unnamed.PerpetualId
import unnamed.PerpetualProvider

/**
 * The perpetual markets: the stored markets matching the search go to the market sections, pinned
 * first; a pull to refresh asks the provider (the first commit's PerpetualsRefresher) and clears
 * the indicator when it returns, a newer trigger cancels the running refresh, and a failure the
 * provider reports reaches the screen while the stored markets stay.
 */
@RunWith(RobolectricTestRunner::class)
class PerpetualsViewModelTest {
    private val db = DbFixtures.open()

    @After
    fun close() = db.close()

    private class Service : GemPerpetualServiceInterface {
        val triggers = mutableListOf<GemMarketsRefreshTrigger>()
        var gate: CompletableDeferred<Unit>? = null
        var failures = emptyList<GemPerpetualRefreshFailure>()
        var thrown: Exception? = null
        override suspend fun addRecent(action: GemAssetAction, asset: Asset) = Unit
        override suspend fun connectionAddress(wallet: Wallet): String? = null
        override suspend fun depositTarget(): GemPerpetualDepositTarget = error("not used")
        override fun isAvailable() = true
        override suspend fun refresh(trigger: GemMarketsRefreshTrigger): List<GemPerpetualRefreshFailure> {
            triggers += trigger
            gate?.await()
            thrown?.let { throw it }
            return failures
        }
        override suspend fun setPinned(perpetualId: String, name: String, pinned: Boolean): GemToast = error("not used")
        override suspend fun syncEnablement(wallet: Wallet?): Boolean = true
    }

    private fun perpetual(id: String, assetId: String, volume: Double, pinned: Boolean = false) = DbPerpetual(
        PerpetualId(id), id, PerpetualProvider.Hypercore, AssetId(Chain(assetId)), id,
        100.0, 1.5, 0.0, volume, 0.0001, 20, false, true, pinned,
    )

    @Test
    fun searchPinsAndRefreshesOfTheMarketList() {
        runBlocking {
            db.assetsDao().insert(listOf(DbFixtures.asset("bitcoin"), DbFixtures.asset("ethereum"), DbFixtures.asset("solana")))
            db.perpetualDao().upsertPerpetuals(listOf(
                perpetual("BTC", "bitcoin", 50.0),
                perpetual("ETH", "ethereum", 90.0),
                perpetual("SOL", "solana", 10.0, pinned = true),
                perpetual("DOGE", "bitcoin", 0.0),
            ))
        }
        val listed = mutableListOf<List<String>>()
        val sections = { markets: List<PerpetualData> ->
            listed += markets.map { it.perpetual.id }
            GemPerpetualMarketSections(emptyList(), emptyList())
        }
        val service = Service()
        val vm = PerpetualsViewModel(RuntimeEnvironment.getApplication(), service, db.perpetualDao(), Dispatchers.Unconfined, sections, scheduleMillis = 3_600_000L)

        // Pinned first, then by 24h volume (a blank search leaves out a market nobody trades); the
        // stored market carries its asset and pin.
        settle { listed.isNotEmpty() }
        assertEquals(listOf("SOL", "ETH", "BTC"), listed.last())
        vm.setQuery("et")
        settle { listed.last() == listOf("ETH") }
        assertEquals(listOf("ETH"), listed.last())
        vm.setQuery("")
        settle { listed.last().size == 3 }

        // A pull to refresh: the indicator stays until the provider answers; a newer request
        // cancels the one in flight.
        service.gate = CompletableDeferred()
        vm.onRefresh()
        settle { service.triggers.size == 1 }
        assertEquals(GemMarketsRefreshTrigger.USER_REQUESTED, service.triggers.single())
        assertTrue(vm.isRefreshing.value)
        vm.onRefresh()
        settle { service.triggers.size == 2 }
        service.failures = listOf(GemPerpetualRefreshFailure(GemPerpetualRefreshStep.entries.first(), "provider down"))
        service.gate!!.complete(Unit)
        settle { !vm.isRefreshing.value }
        assertFalse(vm.isRefreshing.value)
        assertEquals(2, service.triggers.size)
        assertTrue(vm.error.value!!.contains("provider down"))
        runBlocking { assertEquals(4, db.perpetualDao().getPerpetualsData().first().size) }

        // A refresh that fails with no message shows the app's error words.
        service.thrown = java.net.UnknownHostException()
        val failed = RuntimeEnvironment.getApplication().getString(com.duewallet.app.R.string.errors_error_occurred)
        vm.onRefresh()
        settle { vm.error.value == failed }
        assertEquals(failed, vm.error.value)
    }
}
