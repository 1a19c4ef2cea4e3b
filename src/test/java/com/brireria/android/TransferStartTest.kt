package com.brireria.android

import android.content.ClipboardManager
import android.content.Context
import com.brireria.android.ui.navigation.routes.FiatRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import androidx.compose.ui.semantics.SemanticsProperties.EditableText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsActions.SetText
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import androidx.compose.ui.semantics.SemanticsProperties.TestTag
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.ContactsDao
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import unnamed.PerpetualId
import unnamed.PerpetualProvider
import com.brireria.android.data.services.store.database.entities.DbContact
import com.brireria.android.data.services.store.database.entities.DbContactAddress
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.GemSelectAssetType
import unnamed.AmountRoute
import unnamed.AssetAssociation
import unnamed.AssetAssociationType
import unnamed.AssetId
import unnamed.Chain
import unnamed.ConfirmRoute
import unnamed.ReceiveRoute
import unnamed.SendRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import uniffi.gemstone.FiatProviderName
import uniffi.gemstone.FiatQuoteType
import uniffi.gemstone.FiatTransaction
import uniffi.gemstone.FiatTransactionData
import uniffi.gemstone.FiatTransactionStatus
import unnamed.FiatTransactionRepository
import unnamed.FiatTransactionsRoute
import unnamed.SessionRepository
import java.math.BigInteger
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import uniffi.gemstone.GemAmountServiceInterface
import uniffi.gemstone.GemTransferData
import uniffi.gemstone.GemErrorText
import unnamed.getErrorMessage

/**
 * Moving value from the start: a wallet with an ethereum key opens on
 * its home; the header buttons and the asset's screen lead to receive, send (recipient, amount,
 * confirm) and buy, each screen showing its data (the swap's are SwapSlippageStartTest's). Answers only the network has report Offline
 * from the stand-in core: the screens show their error state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class TransferStartTest {
    private lateinit var activity: MainActivity

    private val route get() = activity.appViewModel().navigator.currentRoute

    @Before
    fun startWithAWallet() {
        activity = startWithKeyWallet()
    }

    @After
    fun leaveScreens() = leave(activity)

    /** The home's Receive picks the asset first; the list filters by the search text. A token the wallet does not hold, received, is added to the wallet's home. */
    @Test
    fun receivePicksTheAssetFromTheWalletsAssets() {
        val token = "ethereum_0x" + "1".repeat(40)
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) { assets.insert(assets.getAsset("ethereum")!!.copy(id = token, name = "Tether", symbol = "USDT", type = unnamed.AssetType.ERC20)) }
        click(activity, "Receive")
        assertEquals(SelectAssetRoute(GemSelectAssetType.Receive), route)
        waitForText(activity, "Ethereum", "0 ETH")
        type(activity, "select_asset_search", "doge")
        runMain { screenText(activity).none { it == "Ethereum" } }
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "Ethereum" })
        type(activity, "select_asset_search", "usdt")
        click(activity, "select_$token")
        // The pick opens the receive screen once the picker stored it as a recent asset (off the main thread).
        runMain { route == ReceiveRoute(AssetId.fromIdentifier(token)) }
        assertEquals(ReceiveRoute(AssetId.fromIdentifier(token)), route)
        waitForText(activity, ADDRESS)
        leave(activity)
        assertTrue(screenText(activity).toString(), find(activity, "asset_$token") != null)
    }

    /** An asset picked once is among the picker's recents the next time it opens; a chain picked in the picker's chain filter narrows the list, and its recents, to that chain's assets (a multicoin wallet). */
    @Test
    fun aChainPickedInThePickersFilterNarrowsItsList() {
        importPhraseWallet("Multi")
        click(activity, "wallet_name")
        click(activity, "Multi")
        // The pick is stored off the main thread, then the list closes (a pop): the route opened next must come after it.
        runMain { route == null }
        waitForText(activity, "Multi")
        // Ethereum picked once is a recent of the receive pick (its recents listed Ethereum under a Bitcoin filter).
        click(activity, "Receive")
        click(activity, "select_ethereum")
        runMain { route is ReceiveRoute }
        leave(activity)
        activity.appViewModel().navigator.navigate(SelectAssetRoute(GemSelectAssetType.Receive))
        runMain { shown(activity, "select_bitcoin") != null && nodes(activity).count { it.config.getOrNull(TestTag) == "select_ethereum" } == 2 }
        waitForText(activity, "Recent Activity")
        assertEquals(2, nodes(activity).count { it.config.getOrNull(TestTag) == "select_ethereum" })
        click(activity, "chain_bitcoin")
        runMain { shown(activity, "select_ethereum") == null }
        assertTrue(screenText(activity).toString(), shown(activity, "select_ethereum") == null && shown(activity, "select_bitcoin") != null)
        // The filter's chips are named as the core names the chains, not by their ids.
        waitForText(activity, "BNB Smart Chain")
    }

    /** The receive pick offers only assets of the wallet's chains, not another wallet's Bitcoin. */
    @Test
    fun theReceivePickOffersOnlyTheWalletsChains() {
        importPhraseWallet("Multi")
        activity.appViewModel().navigator.navigate(SelectAssetRoute(GemSelectAssetType.Receive))
        runMain { shown(activity, "select_ethereum") != null }
        assertTrue(screenText(activity).toString(), shown(activity, "select_ethereum") != null && shown(activity, "select_bitcoin") == null)
    }

    /** The send pick of a wallet that holds nothing is empty; its Receive opens the receive pick. */
    @Test
    fun anEmptySendPickOffersTheReceivePick() {
        click(activity, "Send")
        assertEquals(SelectAssetRoute(GemSelectAssetType.Send), route)
        waitForText(activity, "No assets found")
        click(activity, "Receive")
        assertEquals(SelectAssetRoute(GemSelectAssetType.Receive), route)
    }

    /** An asset sent before and held no more is not among the send pick's recents (they ignored the pick's filter). */
    @Test
    fun theSendPicksRecentsLeaveOutAnAssetNotHeld() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        click(activity, "Send")
        click(activity, "select_ethereum")
        runMain { route is SendRoute }
        leave(activity)
        syncedAsset("ethereum", "0", 0.0)
        click(activity, "Send")
        waitForText(activity, "No assets found")
        assertTrue(screenText(activity).toString(), shown(activity, "select_ethereum") == null)
    }

    /** An asset sent before and then hidden from the home (still held) is not among the send pick's recents either (they listed it over "No assets found"). */
    @Test
    fun theSendPicksRecentsLeaveOutAHiddenAsset() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        click(activity, "Send")
        click(activity, "select_ethereum")
        runMain { route is SendRoute }
        leave(activity)
        // The row's long-press menu is a popup, which re-posts a frame at once while it shows: frames come only as the clock advances.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        try {
            shown(activity, "asset_ethereum")!!.config[androidx.compose.ui.semantics.SemanticsActions.OnLongClick].action!!.invoke()
            click(activity, "Hide")
        } finally {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        }
        assertTrue(runMain { shown(activity, "asset_ethereum") == null })
        click(activity, "Send")
        waitForText(activity, "No assets found")
        assertTrue(screenText(activity).toString(), shown(activity, "select_ethereum") == null)
    }

    /** The asset's Receive shows the wallet's address with the network warning; Copy puts it on the clipboard, Share in the share sheet. */
    @Test
    fun receiveShowsTheAddressAndCopiesIt() {
        click(activity, "Ethereum")
        click(activity, "header_receive")
        assertEquals(ReceiveRoute(AssetId.fromIdentifier("ethereum")), route)
        waitForText(activity, ADDRESS, "Send only ETH on the Ethereum network")
        click(activity, "Copy")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(ADDRESS, clipboard.primaryClip?.getItemAt(0)?.text?.toString())
        // Share hands the same address to the system's share sheet.
        click(activity, "Share")
        val shared = shadowOf(activity).nextStartedActivity?.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)
        assertEquals(ADDRESS, shared?.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    /** An asset with a bridged form on another of the wallet's chains lists both networks; a network opens its receive. */
    @Test
    fun aNetworkOfTheReceivedAssetOpensItsReceive() {
        close()
        importPhraseWallet("Multi")
        activity = start()
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) {
            assets.update(assets.getAsset("ethereum")!!.copy(associations = listOf(AssetAssociation(AssetId(Chain("smartchain")), AssetAssociationType.BRIDGED))))
        }
        click(activity, "Ethereum")
        click(activity, "header_receive")
        click(activity, "BNB Smart Chain")
        runMain { route == ReceiveRoute(AssetId.fromIdentifier("smartchain")) }
        assertEquals(ReceiveRoute(AssetId.fromIdentifier("smartchain")), route)
        // Another chain's receive shows the wallet's address on that chain (not its first account's, an EVM one).
        leave(activity)
        click(activity, "Bitcoin")
        click(activity, "header_receive")
        assertTrue(screenText(activity).toString(), runMain { screenText(activity).any { it.startsWith("bc1q") } })
    }

    /** A memo chain's receive (Cosmos Hub) tells that its address needs no memo. */
    @Test
    fun aMemoChainsReceiveNeedsNoMemo() {
        cosmosAction("header_receive")
        waitForText(activity, "Send only ATOM on the Cosmos Hub network to this address.", "No memo is required.")
    }

    /** The asset's Send asks for the recipient; a valid address goes on to the amount (the keyboard's Done as Continue). */
    @Test
    fun sendTakesTheRecipientThenTheAmount() {
        click(activity, "Ethereum")
        click(activity, "header_send")
        assertEquals(SendRoute("ethereum"), route)
        waitForText(activity, "Address or Name", "Continue")
        type(activity, "Address or Name", RECIPIENT)
        nodes(activity).first { it.config.getOrNull(SemanticsActions.OnImeAction) != null }.config[SemanticsActions.OnImeAction].action!!.invoke()
        runMain { route is AmountRoute }
        assertTrue("route $route", route is AmountRoute)
        assertEquals("ethereum", (route as AmountRoute).params.assetId().toIdentifier())
        waitForText(activity, "ETH", "Continue")
    }

    /** A name typed as the recipient is looked up, not refused as an address ("Error: Ethereum" showed while it was looked up). */
    @Test
    fun aNameTypedIsNotRefusedAsAnAddress() {
        click(activity, "Ethereum")
        click(activity, "header_send")
        type(activity, "Address or Name", "vitalik.eth")
        assertTrue(screenText(activity).toString(), screenText(activity).none { "Error" in it })
    }

    /** A memo chain's send (Cosmos Hub) shows the memo field (a contact picked fills it with its memo) and offers another wallet on the chain; the memo typed there goes on with the recipient, and the confirmation shows it. An address cut short is refused (its checksum was not checked). */
    @Test
    fun aMemoChainsRecipientTakesAMemo() {
        val contacts = app().registry().contactsDao.get() as ContactsDao
        runBlocking(Dispatchers.IO) { contacts.saveContact(DbContact("carol", "Carol", null, null, 0, 0), listOf(DbContactAddress("carol-atom", "carol", COSMOS_RECIPIENT, Chain("cosmos"), "77"))) }
        importWallet(BrireRiaImportKind.ADDRESS, "cosmos", COSMOS_RECIPIENT, "Vault")
        cosmosAction("header_send")
        syncedAsset("cosmos", "5000000", 5.0)
        assertEquals(SendRoute("cosmos"), route)
        // Another wallet with an address on the chain is offered too.
        waitForText(activity, "Address or Name", "Memo", "Vault")
        // A contact picked brings its memo.
        click(activity, "Carol")
        assertTrue(runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == "77" } })
        type(activity, "Address or Name", COSMOS_RECIPIENT.dropLast(1))
        waitForText(activity, "Error: Cosmos Hub")
        type(activity, "Address or Name", COSMOS_RECIPIENT)
        // Pasted with a trailing space, the memo goes on without it.
        type(activity, "Memo", "4242 ")
        click(activity, "Continue")
        runMain { route is AmountRoute }
        val amount = route as? AmountRoute ?: throw AssertionError("route $route")
        assertEquals(COSMOS_RECIPIENT, amount.params.payment?.recipient?.address)
        assertEquals("4242", amount.params.payment?.recipient?.memo)
        type(activity, "ATOM", "1")
        click(activity, "Continue")
        runMain { route is ConfirmRoute }
        waitForText(activity, "1 ATOM", "4242")
    }

    /** A stored contact with an address on the chain is offered under its section's title; tapped, its address goes on to the amount, and the confirmation names it (it showed only the address). */
    @Test
    fun aContactPickedOnTheRecipientStepGoesOnToTheAmount() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val contacts = app().registry().contactsDao.get() as ContactsDao
        runBlocking(Dispatchers.IO) {
            contacts.saveContact(DbContact("bob", "Bob", null, null, 0, 0), listOf(DbContactAddress("bob-eth", "bob", RECIPIENT, Chain("ethereum"), null)))
        }
        click(activity, "Ethereum")
        click(activity, "header_send")
        waitForText(activity, "Contacts", "Bob")
        click(activity, "Bob")
        click(activity, "Continue")
        runMain { route is AmountRoute }
        assertEquals(RECIPIENT, (route as? AmountRoute ?: throw AssertionError("route $route")).params.payment?.recipient?.address)
        type(activity, "ETH", "0.1")
        click(activity, "Continue")
        runMain { route is ConfirmRoute }
        waitForText(activity, "0.1 ETH", "Bob")
        // Another address typed after the pick goes on without the contact's name.
        repeat(2) { activity.onBackPressedDispatcher.onBackPressed() }
        type(activity, "Address or Name", ADDRESS)
        click(activity, "Continue")
        assertTrue("route $route", runMain { (route as? AmountRoute)?.params?.payment?.recipient?.let { it.address == ADDRESS && it.name == null } == true })
    }

    /** The amount is checked against the available balance and the asset's decimals; Max fills it in. */
    @Test
    fun amountIsCheckedAgainstTheBalance() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        toAmount()
        waitForText(activity, "1 ETH", "Maximum value is 1 ETH")
        type(activity, "ETH", "2")
        waitForText(activity, "ETH Balance Required")
        // More decimals than the asset has is refused (it must not be cut or crash).
        type(activity, "ETH", "0.0000000000000000001")
        waitForText(activity, "Error")
        click(activity, "Maximum value is 1 ETH")
        runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == "1" } }
        assertTrue(nodes(activity).any { it.config.getOrNull(EditableText)?.text == "1" })
    }

    /** Under a comma-decimal locale the amount step, its Max and the confirmation read 1,2345 and 1,234 (they read 1.234: a thousand and more). */
    @Test
    @Config(qualifiers = "de-rDE")
    fun aCommaLocaleReadsTheAmountsWithItsSeparator() {
        syncedAsset("ethereum", "1234500000000000000", 1.2345)
        toAmount()
        click(activity, "Maximum value is 1,2345 ETH")
        assertTrue(runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == "1,2345" } })
        type(activity, "ETH", "1,234")
        click(activity, "Continue")
        runMain { route is ConfirmRoute }
        waitForText(activity, "1,234 ETH")
    }

    /**
     * Continue opens the confirmation of the transfer, its recipient in the first commit's
     * address row under the core's title; the network fee is the network's: Offline, with Try Again.
     * Back from it, the earlier steps keep what was entered.
     */
    @Test
    fun confirmShowsTheTransferAndTheOfflineFee() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        toAmount()
        type(activity, "ETH", "0.1")
        click(activity, "Continue")
        runMain { route is ConfirmRoute }
        assertTrue("route $route", route is ConfirmRoute)
        waitForText(activity, "0.1 ETH", RECIPIENT, "Network Fee", "Offline", "Try Again", "Ethereum")
        assertTrue(screenText(activity).toString(), "Address" in screenText(activity))
        // Back, the amount and recipient steps show what was entered (they started over empty); a send opened anew starts empty.
        fun field(text: String) = runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == text } }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(route is AmountRoute && field("0.1"))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(route is SendRoute && field(RECIPIENT))
        activity.onBackPressedDispatcher.onBackPressed()
        click(activity, "header_send")
        assertTrue(field(""))
    }

    /**
     * The Network Fee row opens the fee sheet; a custom rate of 30 gwei makes the fee of the
     * transfer's 21000 gas, 0.00063 ETH, and Confirm then goes on to sign and send (the node that
     * sends it is offline). The Address label stays on one line beside the long address (it wrapped
     * a letter a line).
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as on a device: the label's width is the text's
    fun aCustomFeeRateGivesTheFeeAndConfirmGoesOnToSend() {
        // The sheet's popup: the app starts again under the test's recomposer (see stopInfiniteAnimations).
        close()
        stopInfiniteAnimations()
        try {
            activity = start()
            syncedAsset("ethereum", "1000000000000000000", 1.0)
            toAmount()
            type(activity, "ETH", "0.5")
            click(activity, "Continue")
            runMain { route is ConfirmRoute }
            waitForText(activity, "Offline", RECIPIENT)
            val label = find(activity, "Address")!!.config[SemanticsActions.GetTextLayoutResult].action!!
            assertEquals(1, mutableListOf<androidx.compose.ui.text.TextLayoutResult>().also { label(it) }.single().lineCount)
            click(activity, "Network Fee")
            waitForText(activity, "Normal Fee", "Fast Fee")
            type(activity, "Rate (Gwei)", "30")
            click(activity, "Done")
            waitForText(activity, "0.00063 ETH")
            assertTrue(screenText(activity).toString(), "Transfer Error" !in screenText(activity))
            click(activity, "Confirm")
            waitForText(activity, "Transfer Error", "0.00063 ETH")
            assertTrue("route $route", route is ConfirmRoute)
        } finally {
            allowInfiniteAnimations()
        }
    }

    /** An amount changed while the transfer of the amount continued with is built opens no confirmation of the older amount (it opened 0.1 ETH with 0.2 typed). */
    @Test
    fun anAmountChangedWhileItsTransferIsBuiltOpensNoOlderConfirmation() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        toAmount()
        // The 0.1 transfer is built when the test releases it, after 0.2 is typed; its answer is awaited before asserting.
        val navigator = activity.appViewModel().navigator
        val store = navigator.stepStores.getValue(navigator.backStack.lastIndexOf(route as AmountRoute))
        val vm = androidx.lifecycle.ViewModelProvider(store, object : androidx.lifecycle.ViewModelProvider.Factory {})[AmountViewModel::class.java.name, AmountViewModel::class.java]
        val field = AmountViewModel::class.java.getDeclaredField("amountService").apply { isAccessible = true }
        val real = field.get(vm) as GemAmountServiceInterface
        val built = kotlinx.coroutines.CompletableDeferred<Unit>()
        val answered = java.util.concurrent.atomic.AtomicBoolean()
        field.set(vm, object : GemAmountServiceInterface by real {
            override suspend fun transferData(asset: uniffi.gemstone.Asset, request: uniffi.gemstone.GemAmountRequest, value: BigInteger, useMaxAmount: Boolean): GemTransferData {
                built.await()
                try {
                    return real.transferData(asset, request, value, useMaxAmount)
                } finally {
                    answered.set(true)
                }
            }
        })
        type(activity, "ETH", "0.1")
        val proceed = generateSequence(find(activity, "Continue")) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        proceed.config[SemanticsActions.OnClick].action!!.invoke()
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("0.2"))
        built.complete(Unit)
        // The answer goes back to the main thread: once it is in, a few frames run what follows it.
        assertTrue(runMain { answered.get() })
        frames(30)
        assertTrue("route $route", route is AmountRoute)
    }

    /** A perpetual order's confirmation is titled by its kind with the direction picked ("Open Long": it read "Perpetual Open", with no direction on the screen) and shows its margin in USD (it read it as an amount of ETH). */
    @Test
    fun aPerpetualOrdersConfirmationShowsItsMarginInUsd() {
        val market = DbPerpetual(PerpetualId("ETH"), "ETH", PerpetualProvider.Hypercore, AssetId(Chain("ethereum")), "3", 3000.0, 1.5, 0.0, 10.0, 0.0001, 25, false, true, false)
        runBlocking { (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market)) }
        activity.appViewModel().navigator.navigate(PerpetualRoute("ethereum"))
        click(activity, app().getString(com.duewallet.app.R.string.perpetual_long))
        runMain { route is AmountRoute }
        type(activity, "USD", "100")
        click(activity, "Continue")
        runMain { route is ConfirmRoute }
        waitForText(activity, "Open Long", "100 USD")
    }

    /** The asset's Buy opens the on-ramp with amounts to pick; quotes are the network's: an error with Try Again. */
    @Test
    fun buyOpensTheOnRampWithItsQuotesOffline() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        click(activity, "Ethereum")
        click(activity, "header_buy")
        assertEquals(FiatRoute("ethereum", null, "buy"), route)
        waitForText(activity, "Buy", "Sell", "$250.00", "Try Again")
        click(activity, "$250.00")
        runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text?.startsWith("250") == true } }
        assertTrue(nodes(activity).any { it.config.getOrNull(EditableText)?.text?.startsWith("250") == true })
        // "250.0" asks the same quotes: their outcome stays (it showed a load that never started).
        waitForText(activity, "Try Again")
        nodes(activity).first { it.config.getOrNull(EditableText) != null }.config[SetText].action!!.invoke(AnnotatedString("250.0"))
        runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == "250.0" } }
        waitForText(activity, "Try Again")
    }

    /** An amount typed with the locale's decimal comma asks its quotes (it was refused: no quotes, no message). */
    @Test
    fun anAmountWithTheLocalesDecimalCommaAsksItsQuotes() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            activity.appViewModel().navigator.navigate(FiatRoute("ethereum", null, "buy"))
            waitForText(activity, "Try Again")
            nodes(activity).first { it.config.getOrNull(EditableText) != null }.config[SetText].action!!.invoke(AnnotatedString("50,5"))
            // The screen's state comes off the main thread: the Try Again shown before the typing is not the answer.
            runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == "50,5" } && shown(activity, "Try Again") != null }
            assertTrue(screenText(activity).toString(), nodes(activity).any { it.config.getOrNull(EditableText)?.text == "50,5" } && shown(activity, "Try Again") != null)
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** The app's language changed to German while buying (the activity recreated): an amount with its decimal comma asks its quotes (it was refused, Continue off, read in the language the screen opened in). */
    @Test
    fun aLanguageChangeReadsTheAmountsDecimalComma() {
        val locale = Locale.getDefault()
        activity.appViewModel().navigator.navigate(FiatRoute("ethereum", null, "buy"))
        waitForText(activity, "Try Again")
        try {
            Locale.setDefault(Locale.GERMANY)
            org.robolectric.RuntimeEnvironment.setQualifiers("+de-rDE")
            controller!!.recreate()
            activity = controller!!.get()
            nodes(activity).first { it.config.getOrNull(EditableText) != null }.config[SetText].action!!.invoke(AnnotatedString("50,5"))
            // While its quotes load (300 ms, then the core off the main thread) the screen shows Continue: the outcome is their failure's Try Again.
            runMain { nodes(activity).any { it.config.getOrNull(EditableText)?.text == "50,5" } && shown(activity, "Try Again") != null }
            assertTrue(screenText(activity).toString(), shown(activity, "Try Again") != null && shown(activity, "Continue") == null)
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** The Sell tab switches the screen to selling: its own amount, none yet, so no quote and no Try Again. */
    @Test
    fun theSellTabSwitchesTheOnRampToSelling() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        click(activity, "Ethereum")
        click(activity, "header_buy")
        waitForText(activity, "Try Again")
        click(activity, "Sell")
        runMain { shown(activity, "Try Again") == null && nodes(activity).any { it.config.getOrNull(EditableText)?.text == "" } }
        assertTrue(screenText(activity).toString(), shown(activity, "Try Again") == null && shown(activity, "Continue") != null)
        assertTrue(nodes(activity).any { it.config.getOrNull(EditableText)?.text == "" })
        // A sale of 100 fails offline; a new balance keeps its Try Again (it showed a load that never started).
        nodes(activity).first { it.config.getOrNull(EditableText) != null }.config[SetText].action!!.invoke(AnnotatedString("100"))
        waitForText(activity, "Try Again")
        syncedAsset("ethereum", "2000000000000000000", 2.0)
        waitForText(activity, "Try Again")
        // Nothing left to sell: the amount's error says why Continue is off.
        syncedAsset("ethereum", "0", 0.0)
        waitForText(activity, "Insufficient balance")
    }

    /** A buy quote of 100 USD for [crypto] ETH from [provider]. */
    private fun fiatQuote(id: String, provider: FiatProviderName, name: String, crypto: Double) = uniffi.gemstone.FiatQuote(id, uniffi.gemstone.Asset("ethereum", "Ethereum", "ETH", 18u, uniffi.gemstone.AssetType.NATIVE),
        uniffi.gemstone.FiatProvider(provider, name, null, null, null, true, true, true, emptyList()), FiatQuoteType.BUY, 100.0, "USD", crypto, BigInteger("50000000000000000"), 0u, emptyList())

    /** Opens the Buy step of ETH with its model built on [service] (the providers answer from the network only). */
    private fun buyThrough(service: uniffi.gemstone.GemFiatQuoteServiceInterface) {
        val registry = app().registry()
        val navigator = activity.appViewModel().navigator
        val vm = com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel(
            AssetId.fromIdentifier("ethereum"), FiatQuoteType.BUY, 100u, service,
            unnamed.AssetPagingSource(registry.assetsDao.get() as AssetsDao, 1), registry.appScope.get() as unnamed.AppCoroutineScope, Dispatchers.IO,
        )
        val store = navigator.stepStores.getOrPut(navigator.backStack.size) { androidx.lifecycle.ViewModelStore() }
        androidx.lifecycle.ViewModelProvider(store, object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST") override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = vm as T
        })[vm.javaClass.name, vm.javaClass]
        runMain { navigator.navigate(FiatRoute("ethereum", 100, "buy")); true }
    }

    /** Continue tapped twice while the provider's page is fetched opens it once (it was asked and opened twice). */
    @Test
    fun continueTappedTwiceOpensTheProvidersPageOnce() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val asked = java.util.concurrent.atomic.AtomicInteger()
        val registry = app().registry()
        val real = registry.createFiatQuoteService()
        // The providers answer from the network only: one quote and its page, answered here.
        val service = object : uniffi.gemstone.GemFiatQuoteServiceInterface by real {
            override suspend fun quotes(request: uniffi.gemstone.GemFiatQuoteRequest, assetId: String) =
                uniffi.gemstone.GemFiatQuotesResult(request, listOf(fiatQuote("q1", FiatProviderName.MOON_PAY, "MoonPay", 0.05)), null)
            override suspend fun quoteUrl(assetId: String, quoteId: String): uniffi.gemstone.FiatQuoteUrl {
                asked.incrementAndGet()
                kotlinx.coroutines.delay(200)
                return uniffi.gemstone.FiatQuoteUrl("https://example.com/buy", null)
            }
        }
        buyThrough(service)
        waitForText(activity, "MoonPay", "0.05 ETH")
        val proceed = generateSequence(find(activity, "Continue")) { it.parent }
            .first { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsActions.OnClick) != null }.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!
        proceed()
        proceed()
        runMain { asked.get() > 0 }
        frames(40)
        assertEquals(1, asked.get())
    }

    /** Another provider picked while the page of the first is fetched opens no page of the first (it opened the provider no longer picked). */
    @Test
    fun aProviderPickedWhileThePageIsFetchedDropsTheOlderPage() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val registry = app().registry()
        val real = registry.createFiatQuoteService()
        // The page answers once Transak is picked (a fixed delay raced the pick on a loaded machine: the page came first, and opening it was right).
        val picked = kotlinx.coroutines.CompletableDeferred<Unit>()
        val answered = java.util.concurrent.atomic.AtomicBoolean()
        val service = object : uniffi.gemstone.GemFiatQuoteServiceInterface by real {
            override suspend fun quotes(request: uniffi.gemstone.GemFiatQuoteRequest, assetId: String) =
                uniffi.gemstone.GemFiatQuotesResult(request, listOf(fiatQuote("q1", FiatProviderName.MOON_PAY, "MoonPay", 0.05), fiatQuote("q2", FiatProviderName.TRANSAK, "Transak", 0.04)), null)
            override suspend fun quoteUrl(assetId: String, quoteId: String): uniffi.gemstone.FiatQuoteUrl {
                picked.await()
                return uniffi.gemstone.FiatQuoteUrl("https://example.com/$quoteId", null).also { answered.set(true) }
            }
        }
        buyThrough(service)
        waitForText(activity, "MoonPay", "Transak")
        click(activity, "Continue")
        click(activity, "Transak")
        picked.complete(Unit)
        // The page's answer is handled on the main thread: the fetch is over once Continue is enabled again.
        runMain { answered.get() && generateSequence(find(activity, "Continue")) { it.parent }.any { SemanticsActions.OnClick in it.config && androidx.compose.ui.semantics.SemanticsProperties.Disabled !in it.config } }
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.dataString }.toList()
        assertTrue("opened $opened", "https://example.com/q1" !in opened)
    }

    /** An asset the providers do not buy back (not sellable) offers no Sell tab (it showed for every asset). */
    @Test
    fun anAssetNotSellableOffersNoSellTab() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) { assets.update(assets.getAsset("ethereum")!!.copy(isSellEnabled = false)) }
        click(activity, "Ethereum")
        click(activity, "header_buy")
        waitForText(activity, "$250.00", "Try Again")
        assertTrue(screenText(activity).toString(), shown(activity, "Sell") == null)
    }

    /** Starts again on a wallet with a Cosmos Hub key and taps the asset's header [button]. */
    private fun cosmosAction(button: String) {
        close()
        importWallet(BrireRiaImportKind.PRIVATE_KEY, "cosmos", ETH_KEY, "Cosmos")
        activity = start()
        click(activity, "Cosmos Hub")
        click(activity, button)
    }

    /** The asset's Send with [RECIPIENT] entered: the amount step. */
    private fun toAmount() {
        click(activity, "Ethereum")
        click(activity, "header_send")
        type(activity, "Address or Name", RECIPIENT)
        click(activity, "Continue")
        runMain { route is AmountRoute }
    }

    private companion object {
        /** The address of [ETH_KEY] on ethereum. */
        const val ADDRESS = "0x2c7536E3605D9C16a7a3D7b1898e529396a65c23"
        const val RECIPIENT = "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed"
        const val COSMOS_RECIPIENT = "cosmos13mjfq90ej95eynlw2dcrxep9ehvgxx7ep0gp6n"
    }

    /** The Buy screen's Activity lists the wallet's fiat orders as the core's sync stores them, their amounts as money ("$150.00", not "150.0 USD"); back, the screen is as it was left. */
    @Test
    fun aSyncedPurchaseIsListedInTheBuyScreensActivity() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val registry = app().registry()
        val walletId = (registry.sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val store = registry.fiatTransactionRepository.get() as FiatTransactionRepository
        runBlocking(Dispatchers.IO) {
            store.setTransactions(
                walletId,
                listOf(
                    FiatTransactionData(
                        FiatTransaction(
                            "fiat-1", "ethereum", FiatQuoteType.BUY, FiatProviderName.MOON_PAY, "mp-1",
                            FiatTransactionStatus.COMPLETE, "US", 150.0, "USD", BigInteger("50000000000000000"),
                            null, 1_700_000_000_000, 1_700_000_000_000,
                        ),
                        null,
                    ),
                ),
            )
        }
        click(activity, "Ethereum")
        click(activity, "header_buy")
        assertEquals(FiatRoute("ethereum", null, "buy"), route)
        click(activity, "Sell")
        click(activity, "Activity")
        assertEquals(FiatTransactionsRoute, route)
        // The providers' transactions cannot be fetched (offline): the list says so above the stored orders.
        waitForText(activity, "Buy ETH · Moon Pay", "$150.00 · Complete", getErrorMessage(GemErrorText.NetworkOffline, app()))
        // Back, the screen is still on selling (it started over on buying).
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runMain { shown(activity, "Try Again") == null && nodes(activity).any { it.config.getOrNull(EditableText)?.text == "" } })
    }
}
