package com.brireria.android

import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.NotificationLaunch
import unnamed.TransactionRepository
import unnamed.TransactionStatusTracker
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.Transaction
import uniffi.gemstone.TransactionDirection
import uniffi.gemstone.TransactionState
import uniffi.gemstone.TransactionType
import java.math.BigInteger

/**
 * A transaction's details from the start: a multicoin wallet's stored transactions
 * open from their activity rows and from a transaction notification's tap, each showing its own
 * amount, other party, state, fee, date and explorer page; tracking a pending one leaves it as stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class TransactionDetailsStartTest {
    private lateinit var activity: MainActivity
    private lateinit var walletId: String

    private val recipient = "0x2222333344445555666677778888999900001111"
    private val sent = tx("ethereum_0x01", "ethereum", TransactionDirection.OUTGOING, TransactionState.CONFIRMED, "500000000000000000", "210000000000000", to = recipient)
    private val received = tx("bitcoin_ff02", "bitcoin", TransactionDirection.INCOMING, TransactionState.PENDING, "1500000", "2000", from = WATCH_BTC)

    @Before
    fun storeTransactions() {
        // The address row's menu is a popup, which polls its position on every frame (see stopInfiniteAnimations).
        stopInfiniteAnimations()
        importPhraseWallet()
        walletId = (app().registry().walletService.get() as BrireRiaService).currentWalletId()!!
        val repository = app().registry().transactionRepository.get() as TransactionRepository
        runBlocking(Dispatchers.IO) { repository.addTransactions(walletId, listOf(sent, received)) }
    }

    @After
    fun leaveScreens() {
        close()
        allowInfiniteAnimations()
    }

    /** Two activity rows each open their own transaction; its explorer row opens its page, its address row copies the address. */
    @Test
    fun activityRowsOpenTheirOwnTransactionsDetails() {
        activity = start()
        click(activity, "Activity")
        click(activity, "Sent")
        assertEquals(TransactionRoute(walletId, "ethereum", "ethereum_0x01"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Sent", "-0.5 ETH", "To", "0x2222...1111", "Confirmed", "Network Fee", "0.00021 ETH", "Date", "Ethereum")
        click(activity, "View on Etherscan")
        assertEquals("https://etherscan.io/tx/0x01", shadowOf(activity).nextStartedActivity?.dataString)
        // A long press opens the address row's menu, whose Copy puts the whole address on the clipboard.
        find(activity, "address_row")!!.let { row -> generateSequence(row) { it.parent }.first { SemanticsActions.OnLongClick in it.config } }
            .config[SemanticsActions.OnLongClick].action!!.invoke()
        frames()
        click(activity, "Copy")
        assertEquals(recipient, (app().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip?.getItemAt(0)?.text?.toString())

        activity.onBackPressedDispatcher.onBackPressed()
        frames()
        click(activity, "Received")
        waitForText(activity, "Received", "+0.015 BTC", "From", "bc1qar...5mdq", "Pending", "0.00002 BTC", "Bitcoin")
        assertTrue(screenText(activity).toString(), find(activity, "View on Mempool") != null && screenText(activity).none { it.contains("ETH") })
    }

    /** A tapped transaction notification starts the app on that transaction's details. */
    @Test
    fun aTransactionNotificationOpensItsDetails() {
        activity = start(NotificationLaunch.intent(app(), "transaction", """{"walletId":"$walletId","assetId":"bitcoin","transactionId":"bitcoin_ff02"}"""))
        runMain { activity.appViewModel().navigator.currentRoute == TransactionRoute(walletId, "bitcoin", "bitcoin_ff02") }
        assertEquals(TransactionRoute(walletId, "bitcoin", "bitcoin_ff02"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Received", "+0.015 BTC", "bc1qar...5mdq", "Pending")
    }

    /** The core tracks a pending transaction through the app's status tracker; it throws nothing and the transaction stays as stored (it threw on an IO thread). */
    @Test
    fun trackingAPendingTransactionThrowsNothing() {
        activity = start()
        val failures = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, error -> synchronized(failures) { failures += error } }
        try {
            (app().registry().transactionStatusTracker.get() as TransactionStatusTracker).track(walletId, listOf(received))
            frames()
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
        assertEquals(emptyList<Throwable>(), synchronized(failures) { failures.toList() })
        val repository = app().registry().transactionRepository.get() as TransactionRepository
        assertEquals(TransactionState.PENDING, runBlocking(Dispatchers.IO) { repository.getState(walletId, received.id) })
    }

    private fun tx(
        id: String, assetId: String, direction: TransactionDirection, state: TransactionState, value: String, fee: String,
        from: String = "0xfrom", to: String = "0xto",
    ) = Transaction(
        id, assetId, from, to, null, TransactionType.TRANSFER, state, null, null, BigInteger(fee), assetId, BigInteger(value), null, direction,
        null, null, null, null, System.currentTimeMillis(),
    )
}
