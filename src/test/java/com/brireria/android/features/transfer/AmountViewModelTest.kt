package com.brireria.android.features.transfer

import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.features.transfer.viewmodels.amount.AmountError
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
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
import uniffi.gemstone.Account
import uniffi.gemstone.Currency
import uniffi.gemstone.GemPaymentRecipient
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.NativeServices
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletType
import unnamed.AmountParams
import unnamed.AppCoroutineScope
import unnamed.AssetAccount
import unnamed.AssetId
import unnamed.AssetPagingSource
import unnamed.Chain
import unnamed.WalletSession

/**
 * Sending USDC (6 decimals) through the stand-in native amount service: more decimals than the
 * asset has are refused (the balance check and Max are TransferStartTest's).
 */
@RunWith(RobolectricTestRunner::class)
class AmountViewModelTest {
    private val db = DbFixtures.open()
    private val services = NativeServices()
    private val account = Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null)
    private val wallet = services.wallet("multicoin_1", WalletType.MULTICOIN, account)

    private class Sessions(wallet: Wallet) : AppCoroutineScope {
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        override fun getSession(): WalletSession = session.value!!
        override val walletFlow = session.map { it?.wallet }
    }

    @After
    fun close() = db.close()

    @Test
    fun anAmountWithMoreDecimalsThanTheAssetIsRefused() {
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("multicoin_1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum_0xa0b8", chain = "ethereum", type = unnamed.AssetType.ERC20).copy(name = "USD Coin", symbol = "USDC", decimals = 6))
            db.balancesDao().insert(DbFixtures.balance("multicoin_1", "ethereum_0xa0b8", 2_000_000.0))
        }
        val payment = GemPaymentRecipient(GemRecipient("0xfriend", "Friend"), null)
        val params = AmountParams(AssetAccount(AssetId(Chain("ethereum"), "0xa0b8"), wallet.id, account), payment)
        val vm = AmountViewModel(params, AssetPagingSource(db.assetsDao(), 1), Sessions(wallet), services.amountService, Dispatchers.IO)
        settle { vm.screenState.value.asset != null }

        vm.onInput("1.0000001")
        settle { vm.amountError.value == AmountError.TooPrecise }
        assertEquals(AmountError.TooPrecise, vm.amountError.value)
    }
}
