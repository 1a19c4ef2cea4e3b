/*
 * Drives the fiat buy screen model over the app's registry under Robolectric. openWallet stores a
 * wallet with one ethereum account, makes it current and refreshes the session. The model is then
 * built for ethereum, a buy of 100, the registry's fiat quote service and a paging source over the
 * assets DAO. The test checks the quote request, waits for the quote phase to fail, tries to
 * continue to a provider, and then clears the amount.
 */
package com.brireria.android.features.fiat_connect

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.brireria.android.settle
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.Account
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.FiatQuoteType
import uniffi.gemstone.GemButtonState
import uniffi.gemstone.GemFiatQuotePhase
import uniffi.gemstone.GemFiatQuoteRequest
import uniffi.gemstone.GemServiceException
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.AssetPagingSource
import unnamed.Chain
import unnamed.ServiceRegistry
import unnamed.SessionRepositoryImpl
import unnamed.WalletDatabaseRepository

/**
 * Buying ETH for 100 USD through the registry's fiat quote service and the stand-in native
 * fiat session: the amount becomes the quote request, the providers' quotes are on the network
 * (offline here) so no provider page can open; an empty amount asks nothing (the screen's retry
 * and a picked amount are TransferStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FiatViewModelTest {
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    /**
     * The steps run in order: store the wallet, make it current, then refresh the session
     * repository.
     */
    private fun openWallet() = runBlocking {
        (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x1111111111111111111111111111111111111111", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
    }

    @Test
    fun withoutAQuoteNoProviderPageOpensAndAnEmptyAmountAsksNothing() {
        openWallet()
        // The amount 100u is an unsigned integer; the request below holds it as 100.0.
        val vm = FiatViewModel(
            AssetId(Chain("ethereum")),
            FiatQuoteType.BUY,
            100u,
            registry.createFiatQuoteService(),
            AssetPagingSource(registry.assetsDao.get() as AssetsDao, 1),
            registry.appScope.get() as AppCoroutineScope,
            Dispatchers.IO,
        )
        // Read at once without waiting, because the request comes from the amount given to the
        // constructor.
        assertEquals(GemFiatQuoteRequest(FiatQuoteType.BUY, 100.0), vm.fiatSession.value.quoteRequest())
        settle { vm.viewState.value?.phase is GemFiatQuotePhase.Failed }
        val failed = vm.viewState.value!!
        assertTrue((failed.phase as GemFiatQuotePhase.Failed).error is GemServiceException.Offline)
        // No quote row is selected after the failure, and the provider check below expects nothing
        // to open.
        assertNull(failed.selectedQuoteRow)

        val opened = mutableListOf<String>()
        // The callback collects provider pages. Idling the main looper for 100 ms lets any posted
        // call run before the list is checked.
        vm.continueWithProvider { opened += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(opened.isEmpty())

        // An empty amount makes quoteRequest() null, so no quote is asked for.
        vm.onAmount("")
        assertNull(vm.fiatSession.value.quoteRequest())
        settle { vm.viewState.value?.amount == "" }
        // Only ENABLED is ruled out for the button.
        assertTrue(vm.viewState.value!!.buttonState != GemButtonState.ENABLED)
    }
}
