/*
 * Builds SwapViewModel from the app's ServiceRegistry under Robolectric after writing two assets,
 * a wallet and a 2 ETH balance through the registry's DAOs and repositories. The tests then drive
 * the model through amount, swap, switch and slippage calls. The model works on Dispatchers.IO, so
 * most checks wait with settle for the view or session state to reach a value instead of asserting
 * at once. openWallet runs inside the constructor's argument list, so its writes finish before the
 * model exists.
 */
package com.brireria.android.features.swap

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.App
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BalancesDao
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import com.brireria.android.settle
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetBasic
import uniffi.gemstone.AssetProperties
import uniffi.gemstone.AssetRank
import uniffi.gemstone.AssetScore
import uniffi.gemstone.AssetType
import uniffi.gemstone.BrireRiaSessionService
import uniffi.gemstone.GemSwapButtonAction
import uniffi.gemstone.GemSwapErrorDisplay
import uniffi.gemstone.GemSlippageFooter
import uniffi.gemstone.GemSwapQuoteService
import uniffi.gemstone.GemSwapQuotesState
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.AssetRepository
import unnamed.Chain
import unnamed.ConfirmParams
import unnamed.ServiceRegistry
import unnamed.SessionRepositoryImpl
import unnamed.WalletDatabaseRepository

/**
 * Swapping ETH for USDC from a wallet holding 2 ETH through the registry's swap quote
 * service and the stand-in native swap session: more than the balance asks for funds; a valid
 * amount fetches quotes, which are on the network (offline here), so the screen offers a retry
 * and nothing is handed to confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SwapViewModelTest {
    /**
     * A getter, so every read goes to the current test application's registry.
     */
    private val registry: ServiceRegistry
        get() = ApplicationProvider.getApplicationContext<App>().registry()

    /**
     * Wraps an asset with fixed properties and score; only id, name, symbol, decimals and type
     * vary.
     */
    private fun basic(id: String, name: String, symbol: String, decimals: Int, type: AssetType) = AssetBasic(
        Asset(id, name, symbol, decimals.toUInt(), type),
        AssetProperties(true, false, true, false, false, null, false, null, false, false),
        AssetScore(10, AssetRank.HIGH),
        null,
    )

    /**
     * Writes the data the swap screen reads and returns the assets DAO that the model is given.
     */
    private fun openWallet(): AssetsDao = runBlocking {
        val assetsDao = registry.assetsDao.get() as AssetsDao
        AssetRepository(assetsDao).saveAssets(
            listOf(basic("ethereum", "Ethereum", "ETH", 18, AssetType.NATIVE), basic("ethereum_0xa0b8", "USD Coin", "USDC", 6, AssetType.ERC20))
        )
        (registry.walletDatabase.get() as WalletDatabaseRepository).addWallet(
            Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0x1111111111111111111111111111111111111111", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.IMPORT)
        )
        (registry.walletSessionService.get() as BrireRiaSessionService).ensureCurrentWallet()
        (registry.sessionRepository.get() as SessionRepositoryImpl).refresh()
        // 2.0e18 base units at 18 decimals is 2 ETH, the balance the amounts below are measured
        // against.
        withContext(Dispatchers.IO) {
            (registry.balancesDao.get() as BalancesDao).insert(DbFixtures.balance("w1", "ethereum", 2.0e18))
        }
        assetsDao
    }

    /**
     * Pays with the native ethereum asset and receives the token "0xa0b8", matching the two saved
     * assets.
     */
    private fun swapViewModel() = SwapViewModel(
        registry.devAppCheckProvider.get() as GemSwapQuoteService,
        openWallet(),
        registry.appScope.get() as AppCoroutineScope,
        AssetId(Chain("ethereum")),
        AssetId(Chain("ethereum"), "0xa0b8"),
        Dispatchers.IO,
    )

    @Test
    fun anAmountBeyondTheBalanceAsksForFundsAndOfflineQuotesOfferARetry() {
        val vm = swapViewModel()
        // An initial state with empty input shows the model has loaded.
        settle { vm.viewState.value?.isInputEmpty == true }

        // 3 ETH is more than the 2 ETH held, so the button turns to insufficient balance.
        vm.onAmount("3")
        settle { vm.viewState.value?.buttonAction == GemSwapButtonAction.InsufficientBalance }

        // 1.5 ETH fits within the balance, so the model goes on to request quotes.
        vm.onAmount("1.5")
        // The amount flow holds the raw text straight away, before any quote work.
        assertEquals("1.5", vm.amountFlow.value)
        // Quoting fails because no network is reachable during the test.
        settle { vm.viewState.value?.quotesState is GemSwapQuotesState.Failed }
        val view = vm.viewState.value!!
        assertTrue(view.buttonAction is GemSwapButtonAction.RetryQuote)
        assertNull(view.quote)

        val confirmed = mutableListOf<ConfirmParams>()
        // With no quote, swap must not invoke the callback; the idle gives any posted callback 100
        // ms to run.
        vm.swap { confirmed += it }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(confirmed.isEmpty())

        // Switching exchanges the pay and receive ids and leaves no error.
        vm.switchAssets()
        assertEquals("ethereum_0xa0b8", vm.pair.value.payAssetId)
        assertEquals("ethereum", vm.pair.value.receiveAssetId)
        // The cast gives assertNull the nullable display type.
        assertNull(vm.errorFlow.value as GemSwapErrorDisplay?)
    }

    /** The slippage sheet: a percent beyond the limits is dropped; Auto saves none. */
    @Test
    fun aSlippageBeyondTheLimitsIsDroppedAndAutoSavesNone() {
        val vm = swapViewModel()
        vm.onAmount("1")
        settle { vm.sessionState.value.input != null }
        // 200 basis points is 2 %, which the sheet later shows as "2".
        vm.setSlippage(200u)
        settle { vm.sessionState.value.input?.request?.slippageBps == 200u }

        // Opened on the saved 2 %; 80 % is beyond the maximum: shown, and not saved.
        vm.openSlippage()
        settle { vm.slippageState.value?.input == "2" }
        vm.onSlippageInput("80")
        // 80 % is above the maximum, so the footer names the limit and confirm is off.
        settle { vm.slippageState.value?.footer is GemSlippageFooter.Maximum }
        assertFalse(vm.slippageState.value!!.allowsConfirm)
        vm.onSlippageDismiss()
        // The saved slippage is what a dismiss would have changed at once; the quote request follows it on the IO dispatcher.
        assertEquals(200u, vm.slippageBps.value)
        // Gives the request update on IO 100 ms before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(200u, vm.sessionState.value.input!!.request.slippageBps)

        // Auto: the quotes choose the slippage again.
        vm.openSlippage()
        // Auto clears the saved value, so the request's slippage returns to null.
        vm.onSlippageAuto(true)
        vm.onSlippageDismiss()
        settle { vm.sessionState.value.input?.request?.slippageBps == null }
        assertNull(vm.slippageBps.value)
    }
}
