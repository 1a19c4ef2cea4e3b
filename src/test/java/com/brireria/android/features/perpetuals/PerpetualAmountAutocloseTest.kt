package com.brireria.android.features.perpetuals

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.features.perpetuals.viewmodels.AutocloseViewModel
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.AutocloseValidation
import uniffi.gemstone.Currency
import uniffi.gemstone.GemAmountExtras
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemPerpetualTransferData
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.NativeServices
import uniffi.gemstone.PerpetualDirection
import uniffi.gemstone.PerpetualMarginType
import uniffi.gemstone.PerpetualModifyPositionType
import uniffi.gemstone.PerpetualPosition
import uniffi.gemstone.PerpetualType
import uniffi.gemstone.TpslType
import uniffi.gemstone.TransactionInputType
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletType
import unnamed.AppCoroutineScope
import unnamed.AssetId
import unnamed.AssetPagingSource
import unnamed.Chain
import unnamed.ConfirmParams
import unnamed.PerpetualId
import unnamed.PerpetualProvider
import unnamed.SessionRepository
import unnamed.TransferEncoding
import unnamed.WalletSession
import unnamed.perpetualAmountParams

/**
 * The rules of a perpetual position's steps, through the view models and the native core's stand-in:
 * the amount step of an opening offers the leverage ladder and takes only its values, and turns the
 * margin into the order at that leverage with the defaults' take profit / stop loss; a reduce takes
 * no more than the position's margin; the auto-close form takes a take profit only beyond the entry
 * price in the position's direction and a stop loss only on the other side.
 */
@RunWith(RobolectricTestRunner::class)
class PerpetualAmountAutocloseTest {
    private val db = DbFixtures.open()
    private val services = NativeServices()
    private val account = Account("ethereum", "0xme", "m/44'/60'/0'/0/0", null)
    private val wallet = services.wallet("w1", WalletType.MULTICOIN, account)
    private val eth = Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE)

    private class Sessions(wallet: Wallet) : AppCoroutineScope, SessionRepository {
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

    private fun data(leverage: Int) = GemPerpetualTransferData(
        uniffi.gemstone.PerpetualProvider.HYPERCORE, PerpetualDirection.LONG, eth, eth, 3, 3000.0, leverage.toUByte(), PerpetualMarginType.CROSS,
    )

    private fun amountModel(action: GemPerpetualPositionAction) =
        AmountViewModel(perpetualAmountParams(action), AssetPagingSource(db.assetsDao(), 1), Sessions(wallet), services.amountService, Dispatchers.IO)

    private fun confirmedTransfer(vm: AmountViewModel, margin: String): GemTransferData? {
        vm.onInput(margin)
        settle { vm.canContinue.value }
        val confirmed = mutableListOf<ConfirmParams>()
        vm.next { confirmed += it }
        settle { confirmed.isNotEmpty() || vm.errorFlow.value != null }
        return confirmed.singleOrNull()?.let { TransferEncoding.decode(it.params) }
    }

    @Test
    fun anOpeningTakesALeverageOfTheLadderAndBecomesTheOrder() {
        services.preferences.values["perpetual_defaults"] = "5,0,10,5"
        val vm = amountModel(GemPerpetualPositionAction.Open(data(5)))
        settle { vm.screenState.value.extras is GemAmountExtras.Perpetual }
        val extras = vm.screenState.value.extras as GemAmountExtras.Perpetual
        val selection = extras.leverage!!.selection
        assertEquals(listOf(1, 2, 3, 5, 10, 20, 25, 40, 50), selection.options.map { it.value.toInt() })
        assertEquals(5, selection.selected.value.toInt())
        assertEquals("USD", vm.screenState.value.title)

        // 7x is not on the ladder: the session keeps 5x; 10x is.
        vm.onLeverage(7u)
        vm.onLeverage(10u)
        settle { ((vm.screenState.value.extras as GemAmountExtras.Perpetual).leverage!!.selection.selected.value.toInt()) == 10 }
        assertEquals(10, (vm.screenState.value.extras as GemAmountExtras.Perpetual).leverage!!.selection.selected.value.toInt())

        val transfer = confirmedTransfer(vm, "150")
        assertNotNull(vm.errorFlow.value?.toString(), transfer)
        val order = ((transfer!!.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Open).data
        assertEquals(10, order.leverage.toInt())
        assertEquals(150.0, order.marginAmount, 1e-9)
        assertEquals(1500.0, order.fiatValue, 1e-9)
        assertEquals(0.5, order.size.toDouble(), 1e-9)
        // Defaults: take profit at +10% and stop loss at -5% of the margin, at 10x.
        assertEquals(3030.0, order.takeProfit!!.toDouble(), 1e-6)
        assertEquals(2985.0, order.stopLoss!!.toDouble(), 1e-6)
        assertEquals("150000000", transfer.value.toString())
    }

    @Test
    fun aReduceTakesNoMoreThanThePositionsMargin() {
        val position = PerpetualPosition(
            "p1", "ETH", "ethereum", 2.0, 6000.0, 5u, 2900.0, 2500.0, PerpetualMarginType.CROSS, PerpetualDirection.LONG, 1200.0,
            null, null, 200.0, 0.1f,
        )
        val vm = amountModel(GemPerpetualPositionAction.Reduce(data(5), position))
        settle { vm.screenState.value.extras is GemAmountExtras.Perpetual }
        // A reduce keeps the position's leverage: nothing to pick.
        assertNull((vm.screenState.value.extras as GemAmountExtras.Perpetual).leverage)

        assertNull(confirmedTransfer(vm, "1500"))
        assertNotNull(vm.errorFlow.value)

        val transfer = confirmedTransfer(vm, "600")!!
        val reduce = ((transfer.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Reduce).data
        assertEquals(PerpetualDirection.LONG, reduce.positionDirection)
        // The reducing order trades against the position.
        assertEquals(PerpetualDirection.SHORT, reduce.data.direction)
        assertEquals(3000.0, reduce.data.fiatValue, 1e-9)
    }

    @Test
    fun autocloseTakesTriggersOnTheirSideOfTheEntryPrice() {
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum"))
            db.perpetualDao().upsertPerpetuals(listOf(DbPerpetual(PerpetualId("ETH"), "ETH", PerpetualProvider.Hypercore, AssetId(Chain("ethereum")), "3", 3000.0, 1.5, 0.0, 10.0, 0.0001, 25, false, true, false)))
            db.perpetualPositionDao().upsertPositions(listOf(DbPerpetualPosition(
                "p1", "w1", PerpetualId("ETH"), AssetId(Chain("ethereum")), 2.0, 6000.0, 5, 2900.0, 2500.0,
                unnamed.PerpetualMarginType.Cross, unnamed.PerpetualDirection.Long, 1200.0,
                null, null, null, null, null, null, 200.0, 0.1f, 7,
            )))
        }
        val vm = AutocloseViewModel(
            SavedStateHandle(mapOf("assetId" to "ethereum")), db.perpetualDao(), db.perpetualPositionDao(), Sessions(wallet),
            RuntimeEnvironment.getApplication(), Dispatchers.IO,
        )
        settle { vm.viewState.value != null }
        assertFalse(vm.viewState.value!!.confirmEnabled)

        // A long position: a take profit below the entry (2,900) would close at a loss.
        vm.onInput(TpslType.TAKE_PROFIT, "2800")
        assertEquals(AutocloseValidation.TRIGGER_MUST_BE_HIGHER, vm.viewState.value!!.takeProfit.validation)
        assertFalse(vm.viewState.value!!.confirmEnabled)
        vm.onInput(TpslType.TAKE_PROFIT, "3200")
        assertEquals(AutocloseValidation.VALID, vm.viewState.value!!.takeProfit.validation)
        assertTrue(vm.viewState.value!!.confirmEnabled)

        // A stop loss above the entry is refused, and confirm stays off while it stands.
        vm.onInput(TpslType.STOP_LOSS, "3000")
        assertEquals(AutocloseValidation.TRIGGER_MUST_BE_LOWER, vm.viewState.value!!.stopLoss.validation)
        val confirmed = mutableListOf<GemTransferData>()
        val collector = kotlinx.coroutines.GlobalScope.launch(Dispatchers.Unconfined) { vm.confirm.collect { confirmed += it } }
        vm.onConfirm()
        assertTrue(confirmed.isEmpty())

        vm.onInput(TpslType.STOP_LOSS, "2700")
        vm.onConfirm()
        settle { confirmed.isNotEmpty() }
        collector.cancel()
        val modify = ((confirmed.single().inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Modify).data
        val tpsl = (modify.modifyTypes.single() as PerpetualModifyPositionType.Tpsl).order
        assertEquals(3200.0, tpsl.takeProfit!!.toDouble(), 1e-9)
        assertEquals(2700.0, tpsl.stopLoss!!.toDouble(), 1e-9)
    }
}
