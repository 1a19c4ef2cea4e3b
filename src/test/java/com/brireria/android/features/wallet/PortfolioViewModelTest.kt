package com.brireria.android.features.wallet

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import com.brireria.android.sessionOf
import com.brireria.android.nodes
import com.brireria.android.settle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.ChartDateValue
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemPortfolioPhase
import uniffi.gemstone.GemPortfolioRequest
import uniffi.gemstone.GemPortfolioResult
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.PortfolioChartData
import uniffi.gemstone.PortfolioChartType
import uniffi.gemstone.PortfolioData
import uniffi.gemstone.PortfolioStatistic
import uniffi.gemstone.Currency
import uniffi.gemstone.GemPortfolioService
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.ChartData
import unnamed.PortfolioScreen
import unnamed.PortfolioFlow
import unnamed.ServiceRegistry

/**
 * The portfolio over the registry's portfolio service: perpetuals are offered for a
 * signing wallet with a HyperCore account while they are on, never for a watch wallet; a failed
 * refresh keeps the chart loaded before.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PortfolioViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun model(type: WalletType, refresh: (suspend (Wallet, GemPortfolioRequest) -> GemPortfolioResult)? = null): PortfolioViewModel {
        val wallet = Wallet("w1", null, "Main", 1, type, listOf(Account("hypercore", "0x01", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        val sessions = sessionOf(wallet, Currency.USD)
        val service = registry.billingReceiverProvider.get() as GemPortfolioService
        return PortfolioViewModel(ApplicationProvider.getApplicationContext(), service, sessions, refresh ?: { w, request -> service.refresh(w, request) }, Dispatchers.IO)
    }

    @Test
    fun perpetualsAreOfferedToASigningWalletWhileTheyAreOn() {
        (registry.preferencesService.get() as GemPreferencesServiceInterface).setPerpetualEnabled(true)
        val signing = model(WalletType.MULTICOIN)
        settle { signing.showPerpetuals.value }
        val watch = model(WalletType.VIEW)
        assertFalse(runBlocking { PortfolioFlow(watch.wallet, watch, 1).first() } as Boolean)
    }

    /** A refresh that fails (offline) keeps the period's chart loaded before on screen; its statistics show in the app's format, the chart type picker only for data with more than one. */
    @Test
    fun aFailedRefreshKeepsTheChartLoadedBefore() {
        val values = listOf(ChartDateValue(1_700_000_000, 10.0), ChartDateValue(1_700_003_600, 12.0))
        var loads = 0
        val model = model(WalletType.MULTICOIN) { _, request ->
            if (loads++ == 0) GemPortfolioResult(request, GemLoadState.Data, PortfolioData(listOf(PortfolioChartData(PortfolioChartType.VALUE, values)), listOf(PortfolioStatistic.UnrealizedPnl(12.5)), emptyList()))
            else GemPortfolioResult(request, GemLoadState.Error(GemServiceException.Offline()), null)
        }
        settle { model.chart.value?.state is ChartData }
        model.onRefresh()
        // The screen's state is mapped from the session on the IO dispatcher: until it has caught up with the session the refresh
        // answered, it can still be the state of the first load (not refreshing either), so it is awaited in the answered phase.
        settle {
            loads == 2 && !model.sessionState.value.isRefreshing &&
                model.viewState.value?.let { it.isRefreshing == false && it.phase.javaClass == model.sessionState.value.viewState().phase.javaClass } == true
        }
        assertTrue(model.viewState.value!!.phase is GemPortfolioPhase.Data)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { PortfolioScreen(model, null) }
        val texts = { nodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } } }
        settle { "$12.50" in texts() }
        // One chart type loaded: no value/PnL picker.
        assertTrue(texts().toString(), "PnL" !in texts())
    }
}
