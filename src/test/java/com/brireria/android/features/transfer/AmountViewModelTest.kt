package com.brireria.android.features.transfer

import android.os.Looper
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.transfer.viewmodels.amount.AmountError
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import java.math.BigInteger
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.Currency
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.NativeServices
import uniffi.gemstone.TransactionInputType
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletType
import unnamed.AmountParams
import unnamed.AppCoroutineScope
import unnamed.AssetAccount
import unnamed.AssetId
import unnamed.AssetPagingSource
import unnamed.Chain
import unnamed.ConfirmParams
import unnamed.TransferEncoding
import unnamed.WalletSession

/**
 * Sending 1.5 USDC (6 decimals) from a wallet holding 2 USDC: more than the balance or more decimals
 * than the asset are refused; a valid amount becomes, through the stand-in native amount service,
 * the transfer the confirm step receives in its route params.
 */
@RunWith(RobolectricTestRunner::class)
class AmountViewModelTest {
    private val db = DbFixtures.open()
    private val services = NativeServices()
    private val account = Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null)
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, account)
    private val usdc = Asset("ethereum_0xa0b8", "USD Coin", "USDC", 6u, AssetType.ERC20)

    private class Sessions(wallet: Wallet) : AppCoroutineScope {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession(): WalletSession = session.value!!
        override val walletFlow = session.map { it?.wallet }
    }

    @After
    fun close() = db.close()

    private fun settle(until: () -> Boolean) {
        repeat(1000) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun anAmountWithinTheBalanceBecomesTheConfirmedTransfer() {
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("multicoin_1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum_0xa0b8", chain = "ethereum", type = unnamed.AssetType.ERC20).copy(name = "USD Coin", symbol = "USDC", decimals = 6))
            db.balancesDao().insert(DbFixtures.balance("multicoin_1", "ethereum_0xa0b8", 2_000_000.0))
        }
        val payment = GemPaymentRecipient(GemRecipient("0xfriend", "Friend"), null)
        val params = AmountParams(AssetAccount(AssetId(Chain("ethereum"), "0xa0b8"), wallet.id, account), payment)
        val vm = AmountViewModel(params, AssetPagingSource(db.assetsDao(), 1), Sessions(wallet), services.amountService, Dispatchers.IO)
        settle { vm.screenState.value.asset != null }
        assertEquals("USDC", vm.screenState.value.title)

        vm.onInput("2.5")
        settle { vm.amountError.value != null }
        assertEquals(AmountError.InsufficientBalance, vm.amountError.value)
        assertFalse(vm.canContinue.value)

        vm.onInput("1.0000001")
        settle { vm.amountError.value == AmountError.TooPrecise }
        assertEquals(AmountError.TooPrecise, vm.amountError.value)

        vm.onInput("1.5")
        settle { vm.canContinue.value }
        assertTrue(vm.canContinue.value)
        val confirmed = mutableListOf<ConfirmParams>()
        vm.next { confirmed += it }
        settle { confirmed.isNotEmpty() || vm.errorFlow.value != null }
        assertNull(vm.errorFlow.value)

        val transfer = TransferEncoding.decode(confirmed.single().params)
        assertEquals(BigInteger("1500000"), transfer.value)
        assertEquals("0xfriend", transfer.recipient.address)
        assertEquals(usdc.id, ((transfer.inputType as TransactionInputType.Transfer).asset).id)
        assertFalse(transfer.useMaxAmount)
    }

    @Test
    fun maxSendsTheWholeAvailableBalance() {
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("multicoin_1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum_0xa0b8", chain = "ethereum", type = unnamed.AssetType.ERC20).copy(symbol = "USDC", decimals = 6))
            db.balancesDao().insert(DbFixtures.balance("multicoin_1", "ethereum_0xa0b8", 2_000_000.0))
        }
        val params = AmountParams(AssetAccount(AssetId(Chain("ethereum"), "0xa0b8"), wallet.id, account), GemPaymentRecipient(GemRecipient("0xfriend"), null))
        val vm = AmountViewModel(params, AssetPagingSource(db.assetsDao(), 1), Sessions(wallet), services.amountService, Dispatchers.IO)
        settle { vm.screenState.value.asset != null }
        vm.onMax()
        val confirmed = mutableListOf<ConfirmParams>()
        settle { vm.canContinue.value }
        vm.next { confirmed += it }
        settle { confirmed.isNotEmpty() || vm.errorFlow.value != null }
        assertNotNull(confirmed.singleOrNull())
        val transfer = TransferEncoding.decode(confirmed.single().params)
        assertEquals(BigInteger("2000000"), transfer.value)
        assertTrue(transfer.useMaxAmount)
    }
}
