package com.brireria.android.features.perpetuals

import com.brireria.android.App
import com.brireria.android.MainActivity
import com.brireria.android.app
import com.brireria.android.click
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.PerpetualPositionDao
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import com.brireria.android.data.services.store.database.entities.DbPerpetualPosition
import com.brireria.android.importWatchWallet
import com.brireria.android.leave
import com.brireria.android.nodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import kotlinx.coroutines.flow.first
import androidx.compose.ui.text.AnnotatedString
import uniffi.gemstone.PerpetualType
import uniffi.gemstone.TransactionInputType
import unnamed.ConfirmRoute
import unnamed.TransferEncoding
import com.brireria.android.runMain
import com.brireria.android.shown
import com.brireria.android.find
import com.brireria.android.frames
import com.brireria.android.close
import com.brireria.android.allowInfiniteAnimations
import com.brireria.android.stopInfiniteAnimations
import com.brireria.android.start
import com.brireria.android.type
import com.brireria.android.controller
import com.brireria.android.waitForText
import com.duewallet.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import com.brireria.android.screenText
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemPerpetualPositionAction
import uniffi.gemstone.GemPreferencesServiceInterface
import unnamed.AmountRoute
import unnamed.AssetId
import unnamed.AutocloseRoute
import unnamed.Chain
import unnamed.PerpetualDirection
import unnamed.PerpetualId
import unnamed.PerpetualMarginType
import unnamed.PerpetualProvider
import unnamed.SessionRepository
import com.brireria.android.ui.navigation.routes.PerpetualRoute
import com.brireria.android.ui.navigation.routes.PerpetualsRoute
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.DbFixtures

/**
 * A perpetual position from the start: MainActivity with a watch wallet opens a perpetual market's route; its
 * Long button leads to the amount step of the opening position (margin in USD with the leverage
 * options), whose continue hands the order at the picked leverage to the confirm step; once the wallet holds a position there its Modify button leads to the
 * take profit / stop loss form, whose continue hands the trigger order to the confirm step; its Close hands the closing
 * order to the confirm step. Also the markets' search and a tap on a market.
 */
@RunWith(RobolectricTestRunner::class)
// A tall screen: the market's rows and its buttons all in the lazy list's viewport.
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1600dp")
class PerpetualPositionStartTest {
    /**
     * Infinite animations wait forever, as under Compose's test rule: the leverage picker's sheet
     * polls its popup position on every frame, so a frame would never end under Robolectric's looper.
     */
    @Before
    fun noInfiniteAnimations() = stopInfiniteAnimations()

    @After
    fun closeActivity() {
        close()
        allowInfiniteAnimations()
    }

    /** On a phone 320 dp wide the market's chart periods scroll sideways to the last one, All, which is then picked (it was squeezed to nothing at the row's end). */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun theLastChartPeriodScrollsIntoSightOnANarrowPhone() {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        runBlocking { (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market)) }
        val activity = start()
        activity.appViewModel().navigator.navigate(PerpetualRoute("ethereum"))
        runMain { shown(activity, "All") != null }
        fun all() = generateSequence(shown(activity, "All")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        generateSequence(all()) { it.parent }.firstOrNull { SemanticsActions.ScrollBy in it.config }?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(1000f, 0f) }
        frames(10)
        assertTrue("${all().size} at ${all().positionInWindow}", all().size.width >= 24 && all().positionInWindow.x + all().size.width <= activity.window.decorView.width)
        all().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(runMain { SemanticsProperties.Disabled in all().config })
    }

    @Test
    fun aPerpetualPositionLeadsToTheAmountStepAndToTheAutocloseForm() {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        val registry = app().registry()
        runBlocking { (registry.perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market)) }
        val activity = start()
        val navigator = activity.appViewModel().navigator

        navigator.navigate(PerpetualRoute("ethereum"))
        val long = app().getString(R.string.perpetual_long)
        waitForText(activity, long, app().getString(R.string.perpetual_short))
        // The market's 24h change reads beside its price ("$3,000.00 +1.50%"), not as a "PnL" of a position the wallet has not got.
        assertTrue(screenText(activity).toString(), app().getString(R.string.perpetual_pnl) !in screenText(activity))
        // Short opens the amount step of a short position.
        click(activity, app().getString(R.string.perpetual_short))
        assertTrue(runMain { navigator.currentRoute is AmountRoute })
        assertEquals(uniffi.gemstone.PerpetualDirection.SHORT, ((navigator.currentRoute as AmountRoute).params.perpetual as GemPerpetualPositionAction.Open).data.direction)
        navigator.pop()
        click(activity, long)
        assertTrue(runMain { navigator.currentRoute is AmountRoute })
        val amount = (navigator.currentRoute as AmountRoute).params
        assertTrue(amount.perpetual.toString(), amount.perpetual is GemPerpetualPositionAction.Open)
        // The amount step's own screen: the margin in USD and the first commit's leverage row (the
        // selected leverage); the row opens the picker of the market's options, a choice closes it.
        val leverage = app().getString(R.string.perpetual_leverage)
        waitForText(activity, "USD", leverage)
        click(activity, leverage)
        waitForText(activity, "1x", "10x", "25x")
        // None above the market's 25x.
        assertTrue(shown(activity, "picker_option_40x") == null)
        click(activity, "picker_option_10x")
        assertTrue(runMain { shown(activity, "picker_option_1x") == null })
        waitForText(activity, leverage, "10x")
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("100"))
        click(activity, app().getString(R.string.common_continue))
        // Continue: the order at 10x goes to the confirm step.
        assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
        val order = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
        val open = ((order.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Open).data
        assertEquals(10, open.leverage.toInt())
        assertEquals(1000.0, open.fiatValue, 1e-9)

        navigator.pop()
        navigator.pop()
        storePosition()
        val modify = app().getString(R.string.perpetual_modify)
        waitForText(activity, modify)
        click(activity, modify)
        assertTrue(runMain { navigator.currentRoute is AutocloseRoute })
        assertEquals(AutocloseRoute("ethereum"), navigator.currentRoute)
        // The form of that position: its entry price among the rows.
        waitForText(activity, app().getString(R.string.perpetual_auto_close), "2,900")
        // A take profit above the entry, then continue: the trigger order goes to the confirm step.
        val takeProfit = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Below the entry the form says why it cannot go on.
        takeProfit.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2000"))
        waitForText(activity, "Trigger Must Be Higher")
        // Its +25% chip (of the margin, at 5x) sets it 5% above the entry: 3,045.
        click(activity, "+25.00%")
        waitForText(activity, "Expected Profit \$290.00")
        takeProfit.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3300"))
        click(activity, app().getString(R.string.common_continue))
        assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
        val triggers = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
        assertTrue(triggers.toString(), (triggers.inputType as TransactionInputType.Perpetual).perpetualType is PerpetualType.Modify)
        leave(activity)
    }

    /** The amount step of a new position: its Auto Close row opens the take profit / stop loss form, whose prices go back to the step and with the order to the confirm step. */
    @Test
    fun aNewPositionsAutoCloseGoesWithTheOrder() {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        runBlocking { (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market)) }
        val activity = start()
        val navigator = activity.appViewModel().navigator
        navigator.navigate(PerpetualRoute("ethereum"))
        click(activity, app().getString(R.string.perpetual_long))
        assertTrue(runMain { navigator.currentRoute is AmountRoute })
        type(activity, "USD", "100")
        click(activity, app().getString(R.string.perpetual_auto_close))
        assertTrue(runMain { navigator.currentRoute is AutocloseRoute })
        waitForText(activity, "Market Price")
        type(activity, "Take Profit", "3300")
        click(activity, app().getString(R.string.common_continue))
        assertTrue(runMain { navigator.currentRoute is AmountRoute })
        waitForText(activity, "TP 3300")
        click(activity, app().getString(R.string.common_continue))
        assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
        val order = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
        val open = ((order.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Open).data
        assertEquals("3300", open.takeProfit)
        assertEquals(null, open.stopLoss)
    }

    /** A stored position's rows read its side, leverage and margin; its Close goes straight to the confirm step with the closing order (no amount step), headed by the position's margin (it read "0 USD"). */
    @Test
    fun aPositionsCloseGoesToTheConfirmStep() {
        val activity = openStoredPosition()
        val navigator = activity.appViewModel().navigator
        waitForText(activity, "Long 5x", "$1,200.00 (Cross)")
        click(activity, app().getString(R.string.perpetual_close_position))
        assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
        val order = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
        val close = ((order.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Close).data
        assertEquals("2", close.size)
        waitForText(activity, "1,200 USD")
        // Titled as the transaction's Close, not the kind's class name "Perpetual Close".
        assertTrue(screenText(activity).toString(), runMain { app().getString(R.string.transaction_title_perpetual_close) in screenText(activity) })
    }

    /** A stored Long's Reduce leads to the amount step; its order of 600 USD margin at 5x trades short: 1 ETH of the 2. */
    @Test
    fun aPositionsReduceTradesAgainstIt() {
        val activity = openStoredPosition()
        val navigator = activity.appViewModel().navigator
        click(activity, app().getString(R.string.perpetual_reduce_position))
        assertTrue(runMain { navigator.currentRoute is AmountRoute })
        waitForText(activity, "USD")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("600"))
        click(activity, app().getString(R.string.common_continue))
        assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
        val order = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
        val reduce = ((order.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Reduce).data
        assertEquals(uniffi.gemstone.PerpetualDirection.SHORT, reduce.data.direction)
        assertEquals("1", reduce.data.size)
    }

    /** A Reduce above the position's 1,200 USD margin is refused with the core's reason as text, not the binding's field dump "msg=...". */
    @Test
    fun aReduceAboveTheMarginShowsTheCoresReason() {
        val activity = openStoredPosition()
        click(activity, app().getString(R.string.perpetual_reduce_position))
        waitForText(activity, "USD")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("5000"))
        click(activity, app().getString(R.string.common_continue))
        waitForText(activity, "5000.00 USD is more than the position's margin of 1200.00 USD")
        assertFalse(screenText(activity).toString(), screenText(activity).any { it.startsWith("msg=") })
    }

    /** Editing only the take profit of a position with both orders replaces that order: the stop loss is neither placed again nor cancelled. */
    @Test
    fun editingTheTakeProfitLeavesTheStopLoss() {
        val activity = openStoredPosition(takeProfit = 3300.0, stopLoss = 2700.0)
        val navigator = activity.appViewModel().navigator
        click(activity, app().getString(R.string.perpetual_modify))
        waitForText(activity, app().getString(R.string.perpetual_auto_close), "2,900")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3400"))
        click(activity, app().getString(R.string.common_continue))
        assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
        val order = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
        val types = ((order.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Modify).data.modifyTypes
        val tpsl = types.filterIsInstance<uniffi.gemstone.PerpetualModifyPositionType.Tpsl>().single().order
        assertEquals("3400" to null, tpsl.takeProfit to tpsl.stopLoss)
        assertEquals(listOf(11uL), types.filterIsInstance<uniffi.gemstone.PerpetualModifyPositionType.Cancel>().single().orders.map { it.orderId })
    }

    /** The app's language changed to German on the auto-close form (the activity recreated): a take profit typed 3300,5 is the order's 3300.5 (it was 33005, the comma read as grouping). */
    @Test
    fun aLanguageChangeReadsTheTakeProfitsDecimalComma() {
        var activity = openStoredPosition()
        click(activity, app().getString(R.string.perpetual_modify))
        waitForText(activity, app().getString(R.string.perpetual_auto_close), "2,900")
        val locale = java.util.Locale.getDefault()
        try {
            java.util.Locale.setDefault(java.util.Locale.GERMANY)
            org.robolectric.RuntimeEnvironment.setQualifiers("+de-rDE")
            controller!!.recreate()
            activity = controller!!.get()
            val navigator = activity.appViewModel().navigator
            waitForText(activity, app().getString(R.string.perpetual_auto_close))
            nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3300,5"))
            click(activity, app().getString(R.string.common_continue))
            assertTrue(runMain { navigator.currentRoute is ConfirmRoute })
            val order = TransferEncoding.decode((navigator.currentRoute as ConfirmRoute).params)
            val types = ((order.inputType as TransactionInputType.Perpetual).perpetualType as PerpetualType.Modify).data.modifyTypes
            assertEquals("3300.5", types.filterIsInstance<uniffi.gemstone.PerpetualModifyPositionType.Tpsl>().single().order.takeProfit)
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** The markets refresh when shown (each with its 24h change); the search field narrows the list; a tap on a market opens its screen. */
    @Test
    fun theMarketsSearchNarrowsTheListAndOpensAMarket() {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        val btc = DbPerpetual(PerpetualId("BTC"), "BTC", PerpetualProvider.Hypercore, AssetId(Chain("bitcoin")), "0", 60000.0, 1.0, 0.0, 20.0, 0.0001, 40, false, true, false)
        runBlocking {
            (app().registry().assetsDao.get() as AssetsDao).insert(listOf(DbFixtures.asset("bitcoin")))
            (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market.copy(isPinned = true), btc))
        }
        val activity = start()
        val navigator = activity.appViewModel().navigator
        navigator.navigate(PerpetualsRoute)
        // Shown, the markets refresh at once (the failed refresh tells its message; the stored markets stay).
        waitForText(activity, "ETH", "BTC", "offline")
        // The pinned market (ETH, the less traded) is listed above the others.
        val listed = screenText(activity)
        assertTrue(listed.toString(), listed.indexOf("ETH") in 0 until listed.indexOf("BTC"))
        // Each market's 24h change reads beside its price, as in the search's markets.
        waitForText(activity, "+1.50%", "+1.00%")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("bt"))
        assertTrue(runMain { shown(activity, "ETH") == null })
        click(activity, "BTC")
        assertEquals(PerpetualRoute("bitcoin"), navigator.currentRoute)
    }

    /** A market's pin button pins it (stored through the core's perpetual service). */
    @Test
    fun aMarketsPinButtonPinsIt() {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        val perpetuals = app().registry().perpetualDao.get() as PerpetualDao
        runBlocking { perpetuals.upsertPerpetuals(listOf(market)) }
        val activity = start()
        activity.appViewModel().navigator.navigate(PerpetualsRoute)
        waitForText(activity, "ETH")
        val row = generateSequence(find(activity, "ETH")) { it.parent }.first { SemanticsActions.OnClick in it.config }
        fun buttons(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap { listOf(it) + buttons(it) }.filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
        buttons(row).single().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(runMain { runBlocking { perpetuals.getPerpetualsData().first() }.single().perpetual.isPinned })
        // Pinned, it is still listed (among the pinned markets).
        frames(30)
        assertTrue(screenText(activity).toString(), shown(activity, "ETH") != null)
    }

    /** A watch wallet's home with perpetuals on and the market stored. */
    private fun startWithThePreview(): MainActivity {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        (app().registry().preferencesService.get() as GemPreferencesServiceInterface).setPerpetualEnabled(true)
        runBlocking { (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market)) }
        val activity = start()
        return activity
    }

    /** With perpetuals on, the wallet home previews the stored markets; a tap on one opens it. */
    @Test
    fun theHomesPreviewOpensAMarket() {
        val activity = startWithThePreview()
        click(activity, "ETH")
        assertEquals(PerpetualRoute("ethereum"), activity.appViewModel().navigator.currentRoute)
    }

    /** A wallet holding a position previews it (its size, a small one written out: it read 5.0E-5, its market 5e-05 ETH) on the home instead of the markets; a tap opens its market. */
    @Test
    fun theHomesPreviewShowsTheWalletsPosition() {
        val activity = startWithThePreview()
        storePosition(0.00005)
        waitForText(activity, "0.00005")
        click(activity, "ETH")
        assertEquals(PerpetualRoute("ethereum"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "0.00005 ETH")
    }

    /** Under a comma-decimal locale a position's size reads with its separator (it read 1.5 ETH). */
    @Test
    @Config(qualifiers = "+de-rDE")
    fun aPositionsSizeReadsWithTheLocalesSeparator() {
        val activity = startWithThePreview()
        storePosition(1.5)
        click(activity, "ETH")
        waitForText(activity, "1,5 ETH")
    }

    private val market = DbPerpetual(PerpetualId("ETH"), "ETH", PerpetualProvider.Hypercore, AssetId(Chain("ethereum")), "3", 3000.0, 1.5, 0.0, 10.0, 0.0001, 25, false, true, false)

    /** A watch wallet's market screen with a stored position. */
    private fun openStoredPosition(takeProfit: Double? = null, stopLoss: Double? = null): MainActivity {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        runBlocking { (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(market)) }
        val activity = start()
        storePosition(takeProfit = takeProfit, stopLoss = stopLoss)
        val navigator = activity.appViewModel().navigator
        navigator.navigate(PerpetualRoute("ethereum"))
        return activity
    }

    /** The wallet's Long of [size] ETH; a [takeProfit] or [stopLoss] is stored with order id 11 or 12. */
    private fun storePosition(size: Double = 2.0, takeProfit: Double? = null, stopLoss: Double? = null) {
        val walletId = (app().registry().sessionRepository.get() as SessionRepository).getSession().wallet.id
        runBlocking {
            (app().registry().perpetualPositionDao.get() as PerpetualPositionDao).upsertPositions(listOf(DbPerpetualPosition(
                "p1", walletId, PerpetualId("ETH"), AssetId(Chain("ethereum")), size, 6000.0, 5, 2900.0, 2500.0,
                PerpetualMarginType.Cross, PerpetualDirection.Long, 1200.0, takeProfit, null, takeProfit?.let { "11" }, stopLoss, null, stopLoss?.let { "12" }, 200.0, 0.1f, 7,
            )))
        }
    }
}
