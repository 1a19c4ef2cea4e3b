package com.brireria.android.features.wallet

import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.features.wallet.viewmodels.PortfolioViewModel
import com.brireria.android.sessionOf
import com.brireria.android.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.Currency
import uniffi.gemstone.GemErrorText
import uniffi.gemstone.GemPortfolioService
import uniffi.gemstone.GemPreferencesServiceInterface
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.ChartError
import unnamed.PortfolioFlow
import unnamed.ServiceRegistry
import unnamed.getErrorMessage

/**
 * The portfolio (job 12) over the registry's portfolio service: perpetuals are offered for a
 * signing wallet with a HyperCore account while they are on, never for a watch wallet; the chart
 * of the selected period reaches the screen as its failure (the history is network-only).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PortfolioViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    private fun model(type: WalletType): PortfolioViewModel {
        val wallet = Wallet("w1", null, "Main", 1, type, listOf(Account("hypercore", "0x01", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        val sessions = sessionOf(wallet, Currency.USD)
        val service = registry.billingReceiverProvider.get() as GemPortfolioService
        return PortfolioViewModel(ApplicationProvider.getApplicationContext(), service, sessions, { w, request -> service.refresh(w, request) }, Dispatchers.IO)
    }

    @Test
    fun perpetualsAreOfferedToASigningWalletWhileTheyAreOn() {
        (registry.preferencesService.get() as GemPreferencesServiceInterface).setPerpetualEnabled(true)
        val signing = model(WalletType.MULTICOIN)
        settle { signing.showPerpetuals.value }
        val watch = model(WalletType.VIEW)
        assertFalse(runBlocking { PortfolioFlow(watch.wallet, watch, 1).first() } as Boolean)
    }

    @Test
    fun theSelectedPeriodsChartShowsItsFailure() {
        val model = model(WalletType.MULTICOIN)
        model.setPeriod(ChartPeriod.WEEK)
        settle { model.chart.value?.let { it.range.period == ChartPeriod.WEEK && it.state is ChartError } == true }
        val expected = getErrorMessage(GemErrorText.NetworkOffline, ApplicationProvider.getApplicationContext())
        assertEquals(expected, (model.chart.value!!.state as ChartError).message)
        assertTrue(!model.sessionState.value.isRefreshing)
    }
}
