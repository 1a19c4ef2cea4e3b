package uniffi.gemstone

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 17 (a perpetual's chart) through the native candle session and the perpetual stream service
 * over the registry's perpetual service: the session asks for the market's candles of its period,
 * keeps only the answer to that request, follows streamed candles and starts over for a new
 * period; subscribing writes the provider's frame through the Kotlin stream connection. The
 * details service shows long/short without a position and its rows and modify buttons with one,
 * opens at the default leverage (capped by the market) and closes the position through a
 * perpetual close transfer. The autoclose form checks a take profit against the position's side,
 * estimates its profit and turns the changed triggers into a modify transfer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PerpetualChartNativeTest {
    private val btc = Perpetual("hl-btc", "BTC", PerpetualProvider.HYPERCORE, "bitcoin", "0", 65000.0, 1.5, 1e9, 2e9, 0.0001, 40u, false, true)
    private fun candle(minute: Long, close: Double) = ChartCandleStick(1_700_000_000_000 + minute * 60_000, close, close, close, close, 1.0)

    @Test
    fun candlesFollowTheirRequestAndTheStream() = runBlocking {
        var session = candleSession(ChartPeriod.DAY)
        assertNull(session.request())
        session = session.onSelectMarket(btc)
        val request = session.request()!!
        assertEquals(GemCandleRequest("BTC", ChartPeriod.DAY), request)

        session = session.onResult(GemCandleResult(GemCandleRequest("BTC", ChartPeriod.WEEK), GemLoadState.Data, listOf(candle(1, 1.0))))
        assertTrue(session.viewState().candles.isEmpty())
        session = session.onResult(GemCandleResult(request, GemLoadState.Data, listOf(candle(100, 1.0), candle(200, 2.0))))
        assertNull(session.request())
        session = session.onCandleUpdate(ChartCandleUpdate("BTC", "15m", candle(200, 2.5))).onCandleUpdate(ChartCandleUpdate("BTC", "15m", candle(300, 3.0)))
        assertEquals(listOf(1.0, 2.5, 3.0), session.viewState().candles.map { it.close })

        session = session.onSelectPeriod(ChartPeriod.WEEK)
        assertTrue(session.viewState().candles.isEmpty())
        assertEquals(ChartPeriod.WEEK, session.request()?.period)

        val frames = mutableListOf<String>()
        val registry = ApplicationProvider.getApplicationContext<App>().registry()
        val stream = GemPerpetualStreamService(registry.perpetualService.get() as GemPerpetualService, object : GemPerpetualStreamConnection {
            override suspend fun send(message: String) { frames += message }
        })
        stream.subscribe(GemPerpetualSubscription.Candle("BTC", "15m"))
        stream.unsubscribe(GemPerpetualSubscription.MarketData("BTC"))
        assertEquals(listOf(
            """{"method":"subscribe","subscription":{"type":"candle","coin":"BTC","interval":"15m"}}""",
            """{"method":"unsubscribe","subscription":{"type":"activeAssetCtx","coin":"BTC"}}""",
        ), frames)
    }

    @Test
    fun detailsActionsAndClose() {
        val r = ApplicationProvider.getApplicationContext<App>().registry()
        val prefs = r.preferencesService.get() as GemPreferencesService
        val service = GemPerpetualDetailsService(r.perpetualService.get() as GemPerpetualService, r.transactionsService.get() as GemTransactionsService,
            r.assetsService.get() as GemAssetsService, prefs, r.walletSessionService.get() as BrireRiaSessionService)
        val asset = Asset("hypercore_perpetual::BTC", "Bitcoin", "BTC", 8u, AssetType.PERPETUAL)
        var details = service.details(btc, asset, emptyList(), emptyList())
        assertEquals("BTC", details.title)
        val info = details.sections.filterIsInstance<GemPerpetualSection.Info>().single()
        assertEquals(listOf(GemPerpetualButton.LONG, GemPerpetualButton.SHORT), info.buttons.map { it.button })
        assertTrue(details.modifyButtons.isEmpty())

        val position = PerpetualPosition("p1", btc.id, asset.id, 0.1, 6500.0, 10u, 60000.0, 55000.0, PerpetualMarginType.CROSS, PerpetualDirection.LONG, 650.0, null, null, 500.0, null)
        details = service.details(btc, asset, listOf(position), emptyList())
        assertTrue(details.sections.first() is GemPerpetualSection.Position)
        assertTrue(GemPerpetualButton.CLOSE in details.modifyButtons.map { it.button })
        assertEquals("p1", details.positionRow?.id)

        GemSettingsService(prefs).setPerpetualDefaults(GemPerpetualDefaults(50u, 1u, 0u, 0u))
        val open = service.positionAction(btc, asset, null, GemPerpetualPositionKind.Open(PerpetualDirection.SHORT)) as GemPerpetualPositionAction.Open
        assertEquals(40, open.data.leverage.toInt())
        assertEquals(PerpetualMarginType.ISOLATED, open.data.marginType)
        assertTrue(service.positionAction(btc, asset, position, GemPerpetualPositionKind.Reduce) is GemPerpetualPositionAction.Reduce)

        val close = service.closeTransfer(btc, asset, position).inputType as TransactionInputType.Perpetual
        assertTrue(close.perpetualType is PerpetualType.Close)
        assertEquals(ChartPeriod.DAY, service.chartPeriod())
    }

    @Test
    fun autocloseFormChecksEstimatesAndBuildsTheModify() {
        val asset = Asset("hypercore_perpetual::BTC", "Bitcoin", "BTC", 8u, AssetType.PERPETUAL)
        val position = PerpetualPosition("p1", btc.id, asset.id, 0.1, 6500.0, 10u, 60000.0, 55000.0, PerpetualMarginType.CROSS, PerpetualDirection.LONG, 650.0,
            null, PerpetualTriggerOrder(58000.0, PerpetualOrderType.MARKET, "77"), 500.0, null)
        var session = autocloseSession(btc, asset, position, GemNumberFormat("."))
        assertEquals("58000", session.stopLossText)
        assertTrue(!session.viewState().confirmEnabled)

        session = session.onInput(TpslType.TAKE_PROFIT, "59000")
        assertEquals(AutocloseValidation.TRIGGER_MUST_BE_HIGHER, session.viewState().takeProfit.validation)
        assertTrue(!session.viewState().confirmEnabled)
        session = session.onInput(TpslType.TAKE_PROFIT, "70000")
        val view = session.viewState()
        assertTrue(view.confirmEnabled)
        assertEquals(1000.0, ((view.takeProfit.estimate as GemLocalizedText.Number).number.value), 0.001)

        val modify = (session.modify.transfer(PerpetualProvider.HYPERCORE, asset).inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Modify
        val tpsl = modify.data.modifyTypes.single() as PerpetualModifyPositionType.Tpsl
        assertEquals("70000", tpsl.order.takeProfit)
        assertEquals("58000", tpsl.order.stopLoss)
    }
}
