package com.brireria.android

import com.brireria.android.ui.navigation.routes.ActivityRoute
import com.brireria.android.ui.navigation.routes.TransactionRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SessionRepository
import unnamed.TransactionRepository
import uniffi.gemstone.Transaction
import uniffi.gemstone.TransactionDirection
import uniffi.gemstone.TransactionState
import uniffi.gemstone.TransactionType
import java.math.BigInteger
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone

/**
 * The activity list from the start: a multicoin wallet with stored transactions opens its
 * activity from the tab bar; the rows show the core's title, counterparty, value and state under their
 * day's label; a tap opens the transaction; the filter button's sheet narrows them to a picked network.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class ActivityStartTest {
    private lateinit var activity: MainActivity
    private lateinit var walletId: String

    private val route get() = activity.appViewModel().navigator.currentRoute

    private val zone = TimeZone.getDefault()

    @Before
    fun startWithTransactions() {
        // A zone where it is now about noon, so no day ends (the rows stored now moving under Yesterday) while the test runs.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))
        // The filter sheet's popup polls its position on every frame (see stopInfiniteAnimations).
        stopInfiniteAnimations()
        importPhraseWallet()
        activity = start()
        walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        store(
            tx("ethereum_0xaa", "ethereum", TransactionType.TRANSFER, TransactionDirection.INCOMING, TransactionState.CONFIRMED, "500000000000000000", from = "0x1111222233334444555566667777888899990000"),
            tx("bitcoin_ff01", "bitcoin", TransactionType.TRANSFER, TransactionDirection.OUTGOING, TransactionState.FAILED, "1500000", to = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq"),
            tx("ethereum_0xbb", "ethereum", TransactionType.SWAP, TransactionDirection.OUTGOING, TransactionState.REVERTED, "0"),
        )
        click(activity, "Activity")
        assertEquals(ActivityRoute, route)
    }

    @After
    fun leaveScreens() {
        close()
        allowInfiniteAnimations()
        TimeZone.setDefault(zone)
    }

    /** The start test: the stored transfer's row (title, sender, signed amount) opens its transaction. */
    @Test
    fun activityShowsTheStoredTransactionAndOpensIt() {
        waitForText(activity, "Activity", "Received", "From: 0x1111...0000", "+0.5 ETH", "Sent", "To: bc1qar...5mdq", "Failed", "Swap", "Reverted", "Today")
        // The list starts under the top bar: its first row (the day's label) is not drawn under the bar's title (it was).
        assertTrue(shown(activity, "Today")!!.boundsInRoot.top >= shown(activity, "Activity")!!.boundsInRoot.bottom)
        click(activity, "Received")
        assertEquals(TransactionRoute(walletId, "ethereum", "ethereum_0xaa"), route)
    }

    /** The filter button's sheet: a picked network (named) keeps its rows only; Clear brings the others back. */
    @Test
    fun theFilterSheetNarrowsTheRowsToAPickedNetwork() {
        waitForText(activity, "Received", "Sent", "Swap")
        click(activity, "filter")
        // The sheet names the networks (not their ids).
        waitForText(activity, "Bitcoin", "Ethereum")
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "bitcoin" || it == "ethereum" })
        click(activity, "filter_bitcoin")
        runMain { shown(activity, "Received") == null }
        waitForText(activity, "Sent", "Bitcoin")
        assertTrue(screenText(activity).toString(), shown(activity, "Received") == null && shown(activity, "Swap") == null)
        click(activity, "Clear")
        waitForText(activity, "Received", "Swap")
    }

    /** A transfer from an address the app knows by name (a contact added on the contacts screen) shows the name, not the address (it showed the address). */
    @Test
    fun aKnownSendersNameShowsOnItsRow() {
        val sender = "0x2222333344445555666677778888999900001111"
        leave(activity)
        settingsRow(activity, "Preferences", "Contacts", "add_contact")
        type(activity, "contact_name", "Alice")
        click(activity, "add_address")
        click(activity, "address_network")
        type(activity, "chain_search", "Ethereum")
        click(activity, "chain_ethereum")
        type(activity, "address_input", sender)
        click(activity, "Done")
        click(activity, "save_contact")
        waitForText(activity, "Alice")
        leave(activity)
        store(tx("ethereum_0xcc", "ethereum", TransactionType.TRANSFER, TransactionDirection.INCOMING, TransactionState.CONFIRMED, "1", from = sender))
        click(activity, "Activity")
        waitForText(activity, "From: Alice")
    }

    private fun tx(
        id: String, assetId: String, type: TransactionType, direction: TransactionDirection, state: TransactionState,
        value: String, from: String = "0xfrom", to: String = "0xto",
    ) = Transaction(
        id, assetId, from, to, null, type, state, null, null, BigInteger.ZERO, assetId, BigInteger(value), null, direction,
        null, null, null, null, System.currentTimeMillis(),
    )

    private fun store(vararg transactions: Transaction) {
        val repository = app().registry().transactionRepository.get() as TransactionRepository
        runBlocking(Dispatchers.IO) { repository.addTransactions(walletId, transactions.toList()) }
    }
}
