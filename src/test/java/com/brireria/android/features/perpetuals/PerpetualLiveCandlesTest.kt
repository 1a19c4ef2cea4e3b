package com.brireria.android.features.perpetuals

import android.os.Looper
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.settle
import org.robolectric.Robolectric
import unnamed.PerpetualScreen
import androidx.lifecycle.SavedStateHandle
import com.brireria.android.App
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.stream.StreamStandIn
import uniffi.gemstone.Account
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.ChartCandleStick
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAssetsService
import uniffi.gemstone.GemCandleRequest
import uniffi.gemstone.GemCandleResult
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPerpetualChartLineKind
import uniffi.gemstone.GemPerpetualDetailsService
import uniffi.gemstone.GemPerpetualService
import uniffi.gemstone.GemPreferencesService
import uniffi.gemstone.GemTransactionsService
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetId
import unnamed.Chain
import unnamed.ConnectionInterceptor
import unnamed.PerpetualId
import unnamed.PerpetualProvider
import unnamed.PerpetualServiceBundle
import unnamed.SessionRepository
import unnamed.WalletSession
import unnamed.allComposedNodes
import unnamed.composeRoots

/**
 * The live chart: with the perpetual screen shown, the app's perpetual stream (the
 * registry's bundle at the `gem.perpetual.stream.url` address, here a loopback stand-in of the
 * provider's socket) carries the native core's candle subscription out, and the provider's candle
 * frames back into the chart: the current candle is replaced, a later one appended, another
 * market's or period's left out; the market's figures update its stored row; hidden, the
 * subscription is withdrawn.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class PerpetualLiveCandlesTest {
    private val server = StreamStandIn()
    private val db = DbFixtures.open()
    private val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0xabc", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.CREATE)
    private val sessions = object : SessionRepository {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession() = session.value!!
    }

    @After
    fun close() {
        System.clearProperty(ConnectionInterceptor.URL_PROPERTY)
        db.close()
        server.close()
    }

    private fun frame(coin: String, interval: String, start: Long, close: Double) =
        """{"channel":"candle","data":{"t":$start,"T":${start + 899_999},"s":"$coin","i":"$interval","o":"3000.0","c":"$close","h":"3100.0","l":"2950.0","v":"12.5","n":40}}"""

    private val start = 1_700_000_000_000L
    private val history = listOf(ChartCandleStick(start, 2990.0, 3010.0, 2980.0, 3000.0, 5.0), ChartCandleStick(start + 900_000, 3000.0, 3020.0, 2990.0, 3005.0, 4.0))

    /** The market with a position, its candle history loaded: the view model over the registry's perpetual stream. */
    private fun model(bundle: PerpetualServiceBundle): PerpetualViewModel {
        val registry = RuntimeEnvironment.getApplication().let { it as App }.registry()
        // The provider's candle history is a network call the stand-in core does not make: the test answers it.
        val details = object : GemPerpetualDetailsService(
            registry.perpetualService.get() as GemPerpetualService, registry.transactionsService.get() as GemTransactionsService,
            registry.assetsService.get() as GemAssetsService, registry.preferencesService.get() as GemPreferencesService,
            registry.walletSessionService.get() as BrireRiaSessionService,
        ) {
            override suspend fun candles(request: GemCandleRequest) = GemCandleResult(request, GemLoadState.Data, history)
        }
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum"))
            db.perpetualDao().upsertPerpetuals(listOf(DbPerpetual(PerpetualId("ETH"), "ETH", PerpetualProvider.Hypercore, AssetId(Chain("ethereum")), "3", 3000.0, 1.5, 0.0, 10.0, 0.0001, 25, false, true, false)))
            db.perpetualPositionDao().upsertPositions(listOf(DbPerpetualPosition(
                "p1", "w1", PerpetualId("ETH"), AssetId(Chain("ethereum")), 2.0, 6000.0, 5, 2990.0, 2500.0,
                unnamed.PerpetualMarginType.Cross, unnamed.PerpetualDirection.Long, 1200.0,
                null, null, null, null, null, null, 200.0, 0.1f, 7,
            )))
        }
        return PerpetualViewModel(
            SavedStateHandle(mapOf("assetId" to "ethereum")), details, bundle.streamService, db.perpetualDao(), db.perpetualPositionDao(),
            sessions, RuntimeEnvironment.getApplication(), Dispatchers.IO, frames = bundle.connectionManager.messages,
        )
    }

    private fun bundle() = (RuntimeEnvironment.getApplication() as App).registry().perpetualBundle.get() as PerpetualServiceBundle

    @Test
    fun candleFramesOfTheStreamKeepTheChartLive() {
        System.setProperty(ConnectionInterceptor.URL_PROPERTY, server.url())
        val bundle = bundle()
        val vm = model(bundle)
        settle { vm.chart.value?.candles?.size == 2 }
        assertEquals(history, vm.chart.value!!.candles)
        // Laid out for drawing: the window's price range, whole candle slots, the position's lines.
        // (The position comes from its table after the market: the chart is laid out again with it.)
        settle { vm.candleChart.value?.layout?.lines?.isNotEmpty() == true }
        val drawn = vm.candleChart.value!!
        assertEquals(2980.0, drawn.layout.priceLow, 0.0)
        assertEquals(3020.0, drawn.layout.priceHigh, 0.0)
        assertEquals(start, drawn.start)
        assertEquals(start + 2 * 900_000, drawn.end)
        assertEquals(listOf(GemPerpetualChartLineKind.ENTRY, GemPerpetualChartLineKind.LIQUIDATION), drawn.layout.lines.map { it.kind })

        vm.onStart()
        settle { server.received.any { "\"candle\"" in it } }
        assertTrue(server.received.toString(), server.received.any { """"method":"subscribe"""" in it && """"coin":"ETH","interval":"15m"""" in it })

        // The current candle moves: it is replaced.
        server.push(frame("ETH", "15m", start + 900_000, 3050.0))
        settle { vm.chart.value!!.candles.last().close == 3050.0 }
        assertEquals(2, vm.chart.value!!.candles.size)
        assertEquals(3050.0, vm.chart.value!!.candles.last().close, 0.0)
        // Another market, another period, an acknowledgement: the chart stays.
        server.push(frame("BTC", "15m", start + 1_800_000, 60000.0))
        server.push(frame("ETH", "1h", start + 1_800_000, 3070.0))
        server.push("""{"channel":"subscriptionResponse","data":{"method":"subscribe"}}""")
        // The next period's candle: appended.
        server.push(frame("ETH", "15m", start + 1_800_000, 3060.0))
        settle { vm.chart.value!!.candles.size == 3 }
        assertEquals(listOf(3000.0, 3050.0, 3060.0), vm.chart.value!!.candles.map { it.close })
        settle { vm.candleChart.value?.candles?.size == 3 }
        assertEquals(3100.0, vm.candleChart.value!!.layout.priceHigh, 0.0)
        assertEquals(3060.0, vm.candleChart.value!!.layout.currentPrice.value, 0.0)

        // The market's figures: its stored row follows (the details are laid out from it).
        server.push("""{"channel":"activeAssetCtx","data":{"coin":"BTC","ctx":{"markPx":"61000.0","prevDayPx":"60000.0","funding":"0.00002","openInterest":"100.0","dayNtlVlm":"5000000.0"}}}""")
        server.push("""{"channel":"activeAssetCtx","data":{"coin":"ETH","ctx":{"markPx":"3150.0","prevDayPx":"3000.0","funding":"0.00001","openInterest":"200.0","dayNtlVlm":"9000000.0"}}}""")
        settle { vm.market.value?.perpetual?.price == 3150.0 }
        val market = vm.market.value!!.perpetual
        assertEquals(3150.0, market.price, 0.0)
        assertEquals(5.0, market.pricePercentChange24h, 1e-9)
        assertEquals(630_000.0, market.openInterest, 1e-6)
        assertEquals(9_000_000.0, market.volume24h, 0.0)
        settle { vm.details.value?.title == "ETH" && vm.details.value.toString().contains("3150") }
        assertTrue(vm.details.value.toString(), vm.details.value.toString().contains("3150"))

        vm.onStop()
        settle { server.received.any { """"method":"unsubscribe"""" in it && "\"candle\"" in it } }
        assertTrue(server.received.toString(), server.received.any { """"method":"unsubscribe"""" in it && "\"candle\"" in it })
        bundle.connectionManager.disconnect()
    }

    @Test
    fun aTouchOnTheChartShowsTheCandleUnderIt() {
        val vm = model(bundle())
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PerpetualScreen(vm, {}, {}, {}, {}) }
        // The chart's header: the window's last close and its change from the first open.
        settle { texts(activity).any { it.startsWith("$3,005.00") } }
        val header = allComposedNodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith("$3,005.00") } }
        val root = activity.window.decorView
        // A tap on the chart's first half (below the header): the first candle.
        val x = root.width * 0.25f
        val y = header.boundsInWindow.bottom + 110 * activity.resources.displayMetrics.density
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 10, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        settle { texts(activity).any { it.startsWith("Open") } }
        val shown = texts(activity)
        assertTrue(shown.toString(), shown.any { it.startsWith("Open $2,990.00") && "Close $3,000.00" in it && "Volume 5" in it })
        assertTrue(shown.toString(), shown.any { it.startsWith("$3,000.00") })
        // The same window laid out again (the position's entry line moves): the touched candle stays.
        val laidOut = vm.candleChart.value
        runBlocking {
            db.perpetualPositionDao().upsertPositions(listOf(DbPerpetualPosition(
                "p1", "w1", PerpetualId("ETH"), AssetId(Chain("ethereum")), 2.0, 6000.0, 5, 2995.0, 2500.0,
                unnamed.PerpetualMarginType.Cross, unnamed.PerpetualDirection.Long, 1200.0,
                null, null, null, null, null, null, 200.0, 0.1f, 7,
            )))
        }
        settle { vm.candleChart.value != laidOut && texts(activity).any { "Entry $2,995.00" in it } }
        val again = texts(activity)
        assertTrue(again.toString(), again.any { it.startsWith("Open $2,990.00") } && again.any { it.startsWith("$3,000.00") })
    }

    private fun texts(activity: ComponentActivity): List<String> {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Laid out as a frame would (the text can stand in the tree before its place on the screen is measured).
        composeRoots(activity.window.decorView).forEach { it.measureAndLayoutForTest() }
        return allComposedNodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }
}
