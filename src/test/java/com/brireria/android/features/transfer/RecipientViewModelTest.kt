/*
 * Runs RecipientViewModel on a DbFixtures database and NativeServices. Two wallets are registered
 * in the services, but only multicoin_1 is in the database and the session. The recipient book is
 * built from the contacts DAO, the services' wallets and the recipient service. The test waits
 * with settle for the ready state and a non-empty wallet list, then types a malformed address and
 * waits for the rejection.
 */
package com.brireria.android.features.transfer

import androidx.lifecycle.SavedStateHandle
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.transfer.viewmodels.recipient.RecipientViewModel
import com.brireria.android.settle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uniffi.gemstone.Account
import uniffi.gemstone.AlienProvider
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAddressStore
import uniffi.gemstone.GemDeviceApiClient
import uniffi.gemstone.GemDeviceKeyService
import uniffi.gemstone.GemNameService
import uniffi.gemstone.GemRecipientErrorDisplay
import uniffi.gemstone.GemRecipientService
import uniffi.gemstone.GemSecureStore
import uniffi.gemstone.NativeServices
import uniffi.gemstone.NativeServices.Companion.unused
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetPagingSource
import unnamed.ButtonState
import unnamed.RecipientBook
import unnamed.RecipientReady
import unnamed.RejectedRecipient
import unnamed.WalletSession

/**
 * Sending ETH: the recipient step offers the user's other Ethereum wallet and refuses a malformed
 * address (a valid one going on to the amount step is TransferStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class RecipientViewModelTest {
    /**
     * A fresh database for each test instance, closed after each test.
     */
    private val db = DbFixtures.open()
    private val services = NativeServices()
    private val account = Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null)
    /**
     * The session's wallet; its own address must not appear among the offered recipients.
     */
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, account)

    private class Sessions(wallet: Wallet) : AppCoroutineScope {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession(): WalletSession = session.value!!
        override val walletFlow = session.map { it?.wallet }
    }

    @After
    fun close() = db.close()

    @Test
    fun theOtherWalletIsOfferedAndAMalformedAddressIsRefused() {
        // Registered only in the services, this is the one address the recipient list should
        // offer.
        services.wallet("savings", WalletType.MULTICOIN, Account("ethereum", "0xsavings", "m/44'/60'/0'/0/0", null))
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("multicoin_1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum").copy(name = "Ethereum", symbol = "ETH", decimals = 18))
            // The balance is passed to the fixture as 1.0.
            db.balancesDao().insert(DbFixtures.balance("multicoin_1", "ethereum", 1.0))
        }
        val recipientService = GemRecipientService(services.paymentService, services.sessionService)
        // Built over unused<...>() values for its client and store.
        val names = GemNameService(GemDeviceApiClient(unused<AlienProvider>(), GemDeviceKeyService(unused<GemSecureStore>())), unused<GemAddressStore>())
        // The same paging source fills both asset parameters of the constructor.
        val assets = AssetPagingSource(db.assetsDao(), 1)
        val vm = RecipientViewModel(
            RecipientBook(db.contactsDao(), services.wallets, recipientService),
            assets,
            Sessions(wallet),
            assets,
            SavedStateHandle(mapOf("assetId" to "ethereum")),
            recipientService,
            names,
            RuntimeEnvironment.getApplication(),
            Dispatchers.IO,
        )
        settle { vm.state.value is RecipientReady && vm.wallets.value.isNotEmpty() }
        // Flattens every group's rows into their addresses.
        val offered = vm.wallets.value.flatMap { it.rows }.map { it.recipient.address }
        // Only the other wallet is offered; the session's own 0xme is left out.
        assertEquals(listOf("0xsavings"), offered)

        // The space inside the hex makes the address malformed.
        vm.onInput("0x12 34")
        settle { vm.inputRecipient.errorFlow.value != null }
        // The rejection is an invalid address and names the chain as "Ethereum".
        assertEquals(RejectedRecipient(GemRecipientErrorDisplay.InvalidAddress("Ethereum")), vm.inputRecipient.errorFlow.value)
        // While the input is rejected, the action button stays disabled.
        assertEquals(ButtonState.Disabled, vm.actionState.value)
    }
}
