/*
 * Drives one PerpetualViewModel through three chart loads against a candle service whose answers
 * are scripted in order, and checks the chart state after each. The first load starts on its own
 * when the model is built. Each later load comes from refreshChart. Each load takes the next
 * answer from the shared deque, so the calls must stay in this order. The database rows must be
 * written before the model is built, because the model reads the market from the DAO.
 */
package com.brireria.android.features.perpetuals

import androidx.lifecycle.SavedStateHandle
import com.brireria.android.App
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.brireria.android.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.ChartCandleStick
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetsService
import uniffi.gemstone.GemCandleRequest
import uniffi.gemstone.GemCandleResult
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPerpetualDetailsService
import uniffi.gemstone.GemPerpetualService
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.GemTransactionsService
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetId
import unnamed.Chain
import unnamed.ChartEmpty
import unnamed.ChartError
import unnamed.ChartLoaded
import unnamed.PerpetualId
import unnamed.PerpetualProvider
import unnamed.SessionRepository
import unnamed.WalletSession

/**
 * The chart area's state as the first commit's ChartLoadCollector makes it from the candle
 * session: the provider's failure shows as the chart's error (not the screen's), candles loaded with
 * none in them as an empty chart, and loaded candles as the chart laid out for the market.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class PerpetualChartStateTest {
    /**
     * Opened per test instance and closed in close().
     */
    private val db = DbFixtures.open()
    /**
     * Its id "w1" matches the wallet row inserted through DbFixtures below.
     */
    private val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0xabc", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.CREATE)
    /**
     * A fixed session: the flow always holds a value, so getSession's !! cannot fail here.
     */
    private val sessions = object : SessionRepository {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession() = session.value!!
    }

    @After
    fun close() = db.close()

    @Test
    fun failureEmptyAndLoadedCandlesOfTheChart() {
        // Epoch milliseconds; the second candle starts 900_000 ms (15 minutes) later.
        val start = 1_700_000_000_000L
        // The provider's answers, one per load: a failure, then no candles, then two.
        val answers = ArrayDeque<(GemCandleRequest) -> GemCandleResult>(listOf(
            { _ -> throw GemServiceException.Api("rate limited") },
            { request -> GemCandleResult(request, GemLoadState.Data, emptyList()) },
            { request -> GemCandleResult(request, GemLoadState.Data, listOf(ChartCandleStick(start, 2990.0, 3010.0, 2980.0, 3000.0, 5.0), ChartCandleStick(start + 900_000, 3000.0, 3020.0, 2990.0, 3005.0, 4.0))) },
        ))
        // The real services from the app's registry; only candles is overridden.
        val registry = (RuntimeEnvironment.getApplication() as App).registry()
        val details = object : GemPerpetualDetailsService(
            registry.perpetualService.get() as GemPerpetualService, registry.transactionsService.get() as GemTransactionsService,
            registry.assetsService.get() as GemAssetsService, registry.preferencesService.get() as GemPreferencesService,
            registry.walletSessionService.get() as BrireRiaSessionService,
        ) {
            // Each load pops the next answer, so a fourth load would throw NoSuchElementException
            // from removeFirst.
            override suspend fun candles(request: GemCandleRequest) = answers.removeFirst()(request)
        }
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum"))
            // The row's asset "ethereum" matches the "assetId" argument, so the model finds this
            // market.
            db.perpetualDao().upsertPerpetuals(listOf(DbPerpetual(PerpetualId("ETH"), "ETH", PerpetualProvider.Hypercore, AssetId(Chain("ethereum")), "3", 3000.0, 1.5, 0.0, 10.0, 0.0001, 25, false, true, false)))
        }
        // The third argument is null, so no stream service is given and only the scripted answers
        // reach the chart.
        val vm = PerpetualViewModel(
            SavedStateHandle(mapOf("assetId" to "ethereum")), details, null, db.perpetualDao(), db.perpetualPositionDao(),
            sessions, RuntimeEnvironment.getApplication(), Dispatchers.IO,
        )

        // No refreshChart has been called yet, so the load started at construction takes the first
        // answer, the failure.
        settle { vm.chartState.value is ChartError }
        val failed = vm.chartState.value
        assertTrue(failed.toString(), failed is ChartError && "rate limited" in failed.message)
        // A failed load leaves no laid-out chart.
        assertNull(vm.candleChart.value)
        // The screen's error line keeps the market refresh's failures; the chart's is in the chart.
        assertTrue(vm.error.value.toString(), vm.error.value?.contains("rate limited") != true)

        // The second answer, Data with an empty list, must become ChartEmpty rather than an error.
        vm.refreshChart()
        settle { vm.chartState.value == ChartEmpty }
        assertEquals(ChartEmpty, vm.chartState.value)

        // The third answer holds two candles, so the state should become ChartLoaded.
        vm.refreshChart()
        settle { vm.chartState.value is ChartLoaded }
        val loaded = vm.chartState.value as ChartLoaded
        assertEquals(2, loaded.chart.candles.size)
        // candleChart can follow chartState later, so it gets its own wait before the two are
        // compared.
        settle { vm.candleChart.value != null }
        assertEquals(loaded.chart, vm.candleChart.value)
    }
}
