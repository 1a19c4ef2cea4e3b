package com.brireria.android

import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.ChartRoute
import com.duewallet.app.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uniffi.gemstone.Currency
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemPriceAlertServiceInterface
import uniffi.gemstone.PriceAlert
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemServiceException
import unnamed.PriceAlertDirection
import unnamed.PromptMapper
import unnamed.ServiceRegistry
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay
import unnamed.SetPriceAlertRoute
import unnamed.AssetPriceAlertsRoute
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState

/**
 * Setting a price alert from the start: an asset's price chart offers Set Price Alert while
 * the asset has none; a target price typed and confirmed is stored as the asset's alert (a fall when it
 * is under the current price), the screen closes with the saved message, and the chart then counts the
 * asset's alerts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1000dp")
class PriceAlertStartTest {
    @After
    fun closeApp() = close()

    /** Starts on the settings' Price Alerts of a watch wallet with a stored alert: bitcoin at 60,000 USD. */
    private fun startOnAStoredAlert(): MainActivity {
        importWatchWallet()
        val service = app().registry().priceAlertService.get() as GemPriceAlertServiceInterface
        runBlocking { service.enablePriceAlert(PriceAlert("bitcoin", Currency.USD, 60000.0, null, null, null, "")) }
        val activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PRICE_ALERTS, app()))
        return activity
    }

    @Test
    fun aTargetPriceSetFromTheChartIsStoredAndCounted() {
        importWatchWallet()
        runBlocking { (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("bitcoin", 64000.0, 64000.0, 2.5, unnamed.Currency.USD, 1_700_000_000))) }
        val activity = start()
        val navigator = activity.appViewModel().navigator
        click(activity, "Bitcoin")
        assertEquals(AssetRoute("bitcoin"), navigator.currentRoute)
        click(activity, PromptMapper.title(GemListRowTitle.PRICE, app()))
        assertEquals(ChartRoute("bitcoin"), navigator.currentRoute)
        click(activity, PromptMapper.title(GemListRowTitle.SET_PRICE_ALERT, app()))
        assertEquals(SetPriceAlertRoute("bitcoin"), navigator.currentRoute)
        // The route reads the stored price off the main thread: the session has it once the screen shows it.
        waitForText(activity, "Current price: ")

        type(activity, "0.00", "60000")
        // The direction shown is the alert's: a fall under the current price.
        fun selected(text: String) = generateSequence(shown(activity, text)) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
        runMain { selected("Down") }
        assertEquals(listOf(false, true), listOf(selected("Up"), selected("Down")))
        click(activity, app().getString(R.string.transfer_confirm))
        runMain { navigator.currentRoute == ChartRoute("bitcoin") }
        assertEquals(ChartRoute("bitcoin"), navigator.currentRoute)
        assertNotNull(ShadowToast.getTextOfLatestToast())

        val alert = runBlocking { (app().registry().priceAlertsDao.get() as PriceAlertsDao).getAllPriceAlerts("bitcoin") }.single()
        assertEquals(60000.0, alert.price!!, 0.0)
        assertEquals(unnamed.Currency.USD, alert.currency)
        // Under the current price (the route hands the stored price to the alert session): an alert for a fall.
        assertEquals(PriceAlertDirection.Down, alert.priceDirection)
        waitForText(activity, PromptMapper.title(GemListRowTitle.PRICE_ALERTS, app()), "1")
    }

    /** A price arriving while the alert is being set is the one its direction is read against (the price at the screen's opening stayed: 60,000 read as a fall). */
    @Test
    fun aPriceArrivingOnTheScreenSetsTheDirection() {
        importWatchWallet()
        val prices = app().registry().pricesDao.get() as PricesDao
        runBlocking { prices.insert(listOf(DbPrice("bitcoin", 64000.0, 64000.0, 2.5, unnamed.Currency.USD, 1_700_000_000))) }
        val activity = start()
        activity.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
        waitForText(activity, "Current price: ")
        runBlocking { prices.insert(listOf(DbPrice("bitcoin", 50000.0, 50000.0, -20.0, unnamed.Currency.USD, 1_700_000_100))) }
        type(activity, "0.00", "60000")
        fun selected(text: String) = generateSequence(shown(activity, text)) { it.parent }.any { it.config.getOrNull(SemanticsProperties.Selected) == true }
        runMain { selected("Up") }
        assertEquals(listOf(true, false), listOf(selected("Up"), selected("Down")))
    }

    /** The app's language changed from German to English on the screen (the activity recreated): a suggested target picked is the alert saved (its chip filled 22,95, which English does not read: Confirm stayed off). */
    @Test
    fun aSuggestionPickedAfterALanguageChangeIsSaved() {
        importWatchWallet()
        runBlocking { (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("bitcoin", 25.5, 25.5, 2.5, unnamed.Currency.USD, 1_700_000_000))) }
        val locale = java.util.Locale.getDefault()
        try {
            start()
            fun recreatedIn(language: java.util.Locale, qualifiers: String): MainActivity {
                java.util.Locale.setDefault(language)
                org.robolectric.RuntimeEnvironment.setQualifiers(qualifiers)
                controller!!.recreate()
                return controller!!.get()
            }
            val german = recreatedIn(java.util.Locale.GERMANY, "+de-rDE")
            german.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
            waitForText(german, "\$22,95")
            val activity = recreatedIn(java.util.Locale.US, "+en-rUS")
            click(activity, "\$22.95")
            click(activity, app().getString(R.string.transfer_confirm))
            runMain { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(listOf(22.95), runBlocking { (app().registry().priceAlertsDao.get() as PriceAlertsDao).getAllPriceAlerts("bitcoin") }.map { it.price })
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    /** On a phone turned sideways, with the current price and its suggestions shown, Confirm scrolls into sight whole and saves (the screen did not scroll: Confirm was squeezed to nothing at its bottom). */
    @Test
    @Config(qualifiers = "w470dp-h320dp-land")
    fun theConfirmScrollsIntoSightOnAPhoneTurnedSideways() {
        importWatchWallet()
        runBlocking { (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("bitcoin", 64000.0, 64000.0, 2.5, unnamed.Currency.USD, 1_700_000_000))) }
        val activity = start()
        activity.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
        waitForText(activity, "Current price: ")
        type(activity, "0.00", "60000")
        nodes(activity).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null }.forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 1000f) }
        frames(10)
        val confirm = generateSequence(shown(activity, app().getString(R.string.transfer_confirm))) { it.parent }.first { SemanticsActions.OnClick in it.config }
        assertTrue("${confirm.size}", confirm.size.height >= 40 && confirm.positionInWindow.y + confirm.size.height <= activity.window.decorView.height)
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        runMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(60000.0, runBlocking { (app().registry().priceAlertsDao.get() as PriceAlertsDao).getAllPriceAlerts("bitcoin") }.single().price!!, 0.0)
    }

    /** A double tap on Confirm saves the alert once (both taps saved and closed a screen: the chart under it too). */
    @Test
    fun aDoubleTapSavesOnce() {
        importWatchWallet()
        val registry = app().registry()
        val core = registry.priceAlertService.get() as GemPriceAlertServiceInterface
        val saves = AtomicInteger()
        val counting = object : GemPriceAlertServiceInterface by core {
            override suspend fun enablePriceAlert(alert: PriceAlert): Boolean = saves.incrementAndGet().let { delay(300); core.enablePriceAlert(alert) }
        }
        // Put in after the start: the core's services built at the start take the core's own.
        val activity = start()
        ServiceRegistry::class.java.getField("priceAlertService").apply { isAccessible = true }.set(registry, dagger.internal.Provider { counting })
        activity.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
        type(activity, "0.00", "60000")
        val confirm = generateSequence(find(activity, app().getString(R.string.transfer_confirm))) { it.parent }.first { SemanticsActions.OnClick in it.config }
        repeat(2) { confirm.config[SemanticsActions.OnClick].action!!.invoke() }
        runMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(1, saves.get())
    }

    /** A target typed while the confirmed one is saved leaves the saved alert's message (it named the value typed after, not the one saved). */
    @Test
    fun aTargetTypedWhileSavingLeavesTheSavedMessage() {
        importWatchWallet()
        val activity = start()
        activity.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
        type(activity, "0.00", "60000")
        val confirm = generateSequence(find(activity, app().getString(R.string.transfer_confirm))) { it.parent }.first { SemanticsActions.OnClick in it.config }
        confirm.config[SemanticsActions.OnClick].action!!.invoke()
        nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("70000"))
        runMain { ShadowToast.getTextOfLatestToast() != null }
        val toast = ShadowToast.getTextOfLatestToast().toString()
        assertTrue(toast, "60" in toast && "70" !in toast)
    }

    /** Another kind of alert starts without a value (as its session does): the typed target leaves the field; a percent change is saved as one. */
    @Test
    fun anotherKindOfAlertStartsWithAnEmptyField() {
        importWatchWallet()
        val activity = start()
        activity.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
        waitForText(activity, "0.00")
        type(activity, "0.00", "60000")
        fun field() = nodes(activity).firstNotNullOf { it.config.getOrNull(SemanticsProperties.EditableText) }.text
        assertEquals("60000", field())
        click(activity, "Price Percent Change")
        runMain { field().isEmpty() }
        assertEquals("", field())
        // A percent change saved is stored as one, in the direction picked.
        click(activity, "Down")
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString("5"))
        frames(10)
        click(activity, app().getString(R.string.transfer_confirm))
        val dao = app().registry().priceAlertsDao.get() as PriceAlertsDao
        assertTrue(runMain { runBlocking { dao.getAllPriceAlerts("bitcoin") }.any { it.pricePercentChange == 5.0 && it.price == null && it.priceDirection == PriceAlertDirection.Down } })
    }

    /** Under a dollar, the target suggestions read the prices they type ($0.072, not a second "$0.08" beside $0.08); one picked is saved and reported as picked (it read "$0.07"). */
    @Test
    fun suggestionsUnderADollarReadTheirPrices() {
        importWatchWallet()
        runBlocking { (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("bitcoin", 0.08, 0.08, 0.0, unnamed.Currency.USD, 1_700_000_000))) }
        val activity = start()
        activity.appViewModel().navigator.navigate(SetPriceAlertRoute("bitcoin"))
        waitForText(activity, "$0.072", "$0.076", "$0.084", "$0.088")
        click(activity, "$0.072")
        click(activity, app().getString(R.string.transfer_confirm))
        runMain { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Price under $0.072", ShadowToast.getTextOfLatestToast())
    }

    /** A stored alert is listed in the settings' Price Alerts; its delete (the local store only) removes the row. The switch above turns the alerts on or off. */
    @Test
    fun anAlertDeletedInThePriceAlertsIsGone() {
        val activity = startOnAStoredAlert()
        waitForText(activity, "Bitcoin", "60,000")
        fun switch() = nodes(activity).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config
        assertEquals(ToggleableState.Off, switch()[SemanticsProperties.ToggleableState])
        switch()[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(runMain { switch()[SemanticsProperties.ToggleableState] == ToggleableState.On })
        click(activity, app().getString(R.string.common_delete))
        runMain { screenText(activity).none { it.contains("60,000") } }
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.contains("60,000") })
    }

    /** A listed alert's asset opens its alerts; its automatic alert switched on is stored (no target) and shown on. */
    @Test
    fun theAssetsAutomaticAlertSwitchedOnIsStored() {
        val activity = startOnAStoredAlert()
        click(activity, "Bitcoin")
        assertEquals(AssetPriceAlertsRoute("bitcoin"), activity.appViewModel().navigator.currentRoute)
        fun switch() = nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }
        runMain { switch() != null }
        assertEquals(ToggleableState.Off, switch()!!.config[SemanticsProperties.ToggleableState])
        switch()!!.config[SemanticsActions.OnClick].action!!.invoke()
        runMain { switch()?.config?.get(SemanticsProperties.ToggleableState) == ToggleableState.On }
        assertEquals(ToggleableState.On, switch()!!.config[SemanticsProperties.ToggleableState])
        val alerts = runBlocking { (app().registry().priceAlertsDao.get() as PriceAlertsDao).getAllPriceAlerts("bitcoin") }
        assertEquals(alerts.toString(), 2, alerts.size)
        assertTrue(alerts.any { it.price == null && it.pricePercentChange == null })
    }

    /** An asset's alerts that fail to load offline say so in the app's words (the row stood blank). */
    @Test
    fun anAssetsAlertsFailingOfflineSaySo() {
        importWatchWallet()
        val registry = app().registry()
        val core = registry.priceAlertService.get() as GemPriceAlertServiceInterface
        val offline = object : GemPriceAlertServiceInterface by core {
            override suspend fun refresh(assetId: String?): GemLoadState = throw GemServiceException.Offline()
        }
        val activity = start()
        ServiceRegistry::class.java.getField("priceAlertService").apply { isAccessible = true }.set(registry, dagger.internal.Provider { offline })
        activity.appViewModel().navigator.navigate(AssetPriceAlertsRoute("bitcoin"))
        waitForText(activity, app().getString(R.string.errors_error_occurred))
    }

    /** An asset with only its automatic alert, opened from the Price Alerts offline (the core's Error state): its alerts say so (they stood blank). */
    @Test
    fun anAssetsAlertsInTheOfflineStateSaySo() {
        importWatchWallet()
        val service = app().registry().priceAlertService.get() as GemPriceAlertServiceInterface
        runBlocking { service.enablePriceAlert(PriceAlert("bitcoin", Currency.USD, null, null, null, null, "")) }
        val activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PRICE_ALERTS, app()))
        click(activity, "Bitcoin")
        assertEquals(AssetPriceAlertsRoute("bitcoin"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, app().getString(R.string.errors_error_occurred))
    }

    /** With no alert stored, the settings' Price Alerts (under the switch that enables them) say why the list is empty (offline here); they stood blank under the switch. */
    @Test
    fun noAlertsFailingOfflineSaySo() {
        importWatchWallet()
        val activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PRICE_ALERTS, app()))
        assertEquals(unnamed.PriceAlertsRoute, activity.appViewModel().navigator.currentRoute)
        waitForText(activity, "Enable Price Alerts", app().getString(R.string.errors_error_occurred))
    }

    /** No alert stored nor on the server: the settings' Price Alerts say so in words (they read the key's "Price Alerts Title"). */
    @Test
    fun noAlertsSaySoInWords() {
        importWatchWallet()
        val registry = app().registry()
        val core = registry.priceAlertService.get() as GemPriceAlertServiceInterface
        val none = object : GemPriceAlertServiceInterface by core {
            override suspend fun refresh(assetId: String?): GemLoadState = GemLoadState.NoData
        }
        val activity = start()
        ServiceRegistry::class.java.getField("priceAlertService").apply { isAccessible = true }.set(registry, dagger.internal.Provider { none })
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PRICE_ALERTS, app()))
        waitForText(activity, "Enable")
        // The list (and its empty line, below the screen's own title) comes from the store off the main thread: a check before it shows would see no words at all.
        runMain { screenText(activity).count { it.startsWith(PromptMapper.words("PRICE_ALERTS")) } == 2 }
        assertTrue(screenText(activity).toString(), screenText(activity).count { it.startsWith(PromptMapper.words("PRICE_ALERTS")) } == 2 && screenText(activity).none { it.contains("Title") })
    }
}
