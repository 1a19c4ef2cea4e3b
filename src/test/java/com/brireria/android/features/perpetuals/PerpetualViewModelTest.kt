/*
 * Drives PerpetualViewModel over a seeded fixture database and two recording service objects, then
 * checks what it sends to them and what it emits. The stored market and the wallet's position flow
 * through the view model into Details.details, and the view model's details state shows what that
 * call returns. Button presses go through Details to the navigation flow. onStart and onStop add
 * and remove entries in Stream's live subscription list. The database must be seeded before the
 * view model is built, and the navigation collector must start before the buttons are pressed so
 * that the three targets are caught.
 */
package com.brireria.android.features.perpetuals

import androidx.lifecycle.SavedStateHandle
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.features.perpetuals.viewmodels.PerpetualViewModel
import com.brireria.android.settle
import java.math.BigInteger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import uniffi.gemstone.Account
import uniffi.gemstone.Asset
import uniffi.gemstone.ChartPeriod
import uniffi.gemstone.Currency
import uniffi.gemstone.GemCandleRequest
import uniffi.gemstone.GemCandleResult
import uniffi.gemstone.GemPerpetualButton
import uniffi.gemstone.GemPerpetualButtonRow
import uniffi.gemstone.GemValueTone
import uniffi.gemstone.GemPerpetualDetails
import uniffi.gemstone.GemPerpetualDetailsServiceInterface
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemPerpetualPositionKind
import uniffi.gemstone.GemPerpetualRefreshFailure
import uniffi.gemstone.GemPerpetualStreamServiceInterface
import uniffi.gemstone.GemPerpetualSubscription
import uniffi.gemstone.GemPerpetualTransferData
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.Perpetual
import uniffi.gemstone.PerpetualDirection
import uniffi.gemstone.PerpetualMarginType
import uniffi.gemstone.PerpetualPosition
import uniffi.gemstone.TransactionInputType
import uniffi.gemstone.Wallet
import uniffi.gemstone.WalletSource
import uniffi.gemstone.WalletType
import unnamed.AssetId
import unnamed.Chain
import unnamed.PerpetualId
import unnamed.PerpetualOrderType
import unnamed.PerpetualProvider
import unnamed.SessionRepository
import unnamed.WalletSession

/**
 * A perpetual position: the stored market of the route's asset and the wallet's position in it
 * go to the native core's details; the buttons lead to the amount step (open long with the
 * position) and to the confirm step (close, with the closing transfer of that position); while
 * the screen is shown the market and candle subscriptions are on the stream, and off after.
 */
@RunWith(RobolectricTestRunner::class)
class PerpetualViewModelTest {
    /**
     * JUnit 4 creates a new instance for each test method, so each test gets its own fixture
     * database.
     */
    private val db = DbFixtures.open()

    @After
    fun close() = db.close()

    /**
     * The id "w1" matches the wallet row inserted in the test and the wallet id on the stored
     * position, so the session wallet owns that position.
     */
    private val wallet = Wallet("w1", null, "Main", 1, WalletType.MULTICOIN, listOf(Account("ethereum", "0xabc", "m/44'/60'/0'/0/0", null)), false, null, WalletSource.CREATE)
    private val sessions = object : SessionRepository {
        // The session never changes, so every read of it gives this wallet with USD.
        override val session: StateFlow<WalletSession?> = MutableStateFlow(WalletSession(wallet, Currency.USD))
        // The non-null assertion cannot fail here because the flow is created with a session and
        // nothing clears it.
        override fun getSession() = session.value!!
    }

    private class Details : GemPerpetualDetailsServiceInterface {
        /**
         * Holds one entry per details call, so last() is the most recent layout the view model
         * asked for.
         */
        val laidOut = mutableListOf<Pair<Perpetual, List<PerpetualPosition>>>()
        val kinds = mutableListOf<Pair<GemPerpetualPositionKind, PerpetualPosition?>>()
        val closed = mutableListOf<PerpetualPosition?>()
        /**
         * The period name is lowercased, so DAY becomes "day", which the subscription assertion
         * expects.
         */
        override fun candleSubscription(perpetual: Perpetual, period: ChartPeriod) = GemPerpetualSubscription.Candle(perpetual.name, period.name.lowercase())
        /**
         * Throws if the view model asks for chart data; no assertion here depends on candles.
         */
        override suspend fun candles(request: GemCandleRequest): GemCandleResult = error("no chart in the test")
        override fun chartPeriod() = ChartPeriod.DAY
        /**
         * Records the position it is given and returns a transfer worth BigInteger.TEN, which the
         * Confirm target must carry.
         */
        override fun closeTransfer(perpetual: Perpetual, asset: Asset, position: PerpetualPosition?): GemTransferData {
            closed += position
            return GemTransferData(TransactionInputType.Transfer(asset), GemRecipient("hypercore"), BigInteger.TEN)
        }
        override fun details(perpetual: Perpetual, asset: Asset, positions: List<PerpetualPosition>, associatedAssets: List<Asset>): GemPerpetualDetails {
            laidOut += perpetual to positions
            // A CLOSE row appears only once a position is present, so the first layouts, made
            // before positions load, have no buttons.
            val buttons = if (positions.isEmpty()) emptyList() else listOf(GemPerpetualButtonRow(GemPerpetualButton.CLOSE, GemValueTone.NEGATIVE))
            // The title is the market name plus " market", so "ETH" gives "ETH market"; the first
            // position is passed on as the detail's position.
            return GemPerpetualDetails(perpetual.name + " market", emptyList(), buttons, positions.firstOrNull(), null, emptyList())
        }
        override fun isAvailable() = true
        override fun marketSubscription(perpetual: Perpetual) = GemPerpetualSubscription.MarketData(perpetual.name)
        /**
         * Whatever kind is requested, this always answers with an Open long transfer at leverage 5
         * on the market's own price.
         */
        override fun positionAction(perpetual: Perpetual, asset: Asset, position: PerpetualPosition?, kind: GemPerpetualPositionKind): GemPerpetualPositionAction {
            kinds += kind to position
            return GemPerpetualPositionAction.Open(GemPerpetualTransferData(perpetual.provider, PerpetualDirection.LONG, asset, asset, 3, perpetual.price, 5u.toUByte(), PerpetualMarginType.CROSS))
        }
        override suspend fun refresh(assetId: String): List<GemPerpetualRefreshFailure> = emptyList()
    }

    /**
     * Keeps only the subscriptions that are currently live: subscribe appends and unsubscribe
     * removes the first equal entry, so the list empties only when every subscription is undone.
     */
    private class Stream : GemPerpetualStreamServiceInterface {
        val subscribed = mutableListOf<GemPerpetualSubscription>()
        override suspend fun subscribe(subscription: GemPerpetualSubscription) {
            subscribed += subscription
        }
        override suspend fun unsubscribe(subscription: GemPerpetualSubscription) {
            subscribed -= subscription
        }
    }

    @Test
    fun detailsActionsAndSubscriptionsOfAPosition() {
        // Seeding completes before the view model exists, so its first database read can already
        // find the market and the position.
        runBlocking {
            db.walletsDao().insert(DbFixtures.wallet("w1"))
            db.assetsDao().insert(DbFixtures.asset("ethereum"))
            db.perpetualDao().upsertPerpetuals(listOf(DbPerpetual(PerpetualId("ETH"), "ETH", PerpetualProvider.Hypercore, AssetId(Chain("ethereum")), "ETH", 3000.0, 1.5, 0.0, 10.0, 0.0001, 25, false, true, false)))
            // Position p1 for w1 is a long of size 2.0 with a take-profit at 3500.0, and the
            // assertions below read these back from the converted position.
            db.perpetualPositionDao().upsertPositions(listOf(DbPerpetualPosition(
                "p1", "w1", PerpetualId("ETH"), AssetId(Chain("ethereum")), 2.0, 6000.0, 5, 2900.0, 2500.0,
                unnamed.PerpetualMarginType.Cross, unnamed.PerpetualDirection.Long, 1200.0,
                3500.0, PerpetualOrderType.Limit, "tp-1", null, null, null, 200.0, 0.1f, 7,
            )))
        }
        val details = Details()
        val stream = Stream()
        // The "assetId" entry selects the ethereum market; Dispatchers.Unconfined runs the view
        // model's coroutines on the calling thread until they first suspend.
        val vm = PerpetualViewModel(
            SavedStateHandle(mapOf("assetId" to "ethereum")), details, stream, db.perpetualDao(), db.perpetualPositionDao(),
            sessions, RuntimeEnvironment.getApplication(), Dispatchers.Unconfined,
        )
        // The wait targets a layout with a position, because earlier details calls can arrive with
        // an empty position list.
        settle { details.laidOut.any { it.second.isNotEmpty() } }
        val (perpetual, positions) = details.laidOut.last()
        assertEquals("ETH", perpetual.id)
        assertEquals("ethereum", perpetual.assetId)
        // single() also checks that exactly one position was passed.
        val position = positions.single()
        assertEquals(2.0, position.size, 0.0)
        assertEquals(PerpetualDirection.LONG, position.direction)
        assertEquals(3500.0, position.takeProfit!!.price, 0.0)
        assertEquals("ETH market", vm.details.value!!.title)

        val targets = mutableListOf<PerpetualViewModel.Navigation>()
        // Collects navigation on a separate job so that the button presses below are received as
        // they are emitted; the job is cancelled once the targets have been checked.
        val job = GlobalScope.launch(Dispatchers.Unconfined) { vm.navigation.collect { targets += it } }
        // LONG goes through positionAction with Open(LONG), CLOSE goes through closeTransfer, and
        // MODIFY uses neither, as the assertions below trace.
        vm.onButton(GemPerpetualButton.LONG)
        vm.onButton(GemPerpetualButton.CLOSE)
        vm.onButton(GemPerpetualButton.MODIFY)
        // Targets arrive in press order, so index 0 is LONG, 1 is CLOSE and 2 is MODIFY.
        settle { targets.size == 3 }
        // single() shows that only the LONG press asked for a position action, and that it passed
        // the loaded position.
        assertEquals(GemPerpetualPositionKind.Open(PerpetualDirection.LONG) to position, details.kinds.single())
        assertTrue(targets[0] is PerpetualViewModel.Navigation.Amount)
        assertEquals(position, details.closed.single())
        assertEquals(BigInteger.TEN, (targets[1] as PerpetualViewModel.Navigation.Confirm).transfer.value)
        // MODIFY navigates by the route's asset id alone.
        assertEquals(PerpetualViewModel.Navigation.Autoclose("ethereum"), targets[2])
        job.cancel()

        vm.onStart()
        settle { stream.subscribed.size == 2 }
        // Order matters: market data is subscribed before the candle subscription for the chosen
        // DAY period.
        assertEquals(listOf(GemPerpetualSubscription.MarketData("ETH"), GemPerpetualSubscription.Candle("ETH", "day")), stream.subscribed)
        vm.onStop()
        // Waiting for an empty list shows that onStop unsubscribed both the market and the candle
        // subscription.
        settle { stream.subscribed.isEmpty() }
        assertTrue(stream.subscribed.isEmpty())
    }
}
