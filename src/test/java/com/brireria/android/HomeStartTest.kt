package com.brireria.android

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.duewallet.app.R
import java.time.Duration
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.PriceAlertsDao
import com.brireria.android.data.services.store.database.PricesDao
import com.brireria.android.data.services.store.database.PerpetualDao
import com.brireria.android.data.services.store.database.DbFixtures
import com.brireria.android.data.services.store.database.entities.DbPerpetual
import unnamed.AssetId
import unnamed.PerpetualId
import unnamed.PerpetualProvider
import com.brireria.android.data.services.store.database.entities.DbPrice
import com.brireria.android.data.services.store.database.entities.DbBanner
import com.brireria.android.features.widgets.GemPricesWidgetReceiver
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.PerpetualsRoute
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import com.brireria.android.ui.navigation.routes.WalletSearchRoute
import androidx.work.Configuration
import androidx.work.WorkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import unnamed.AssetType
import unnamed.AssetsResultsRoute
import unnamed.BannerEvent
import unnamed.BannerRepository
import unnamed.BannerState
import unnamed.Chain
import unnamed.CollectionsRoute
import unnamed.NetworkAssetsRoute
import unnamed.WidgetUpdater
import unnamed.SendRoute
import unnamed.SessionRepository
import unnamed.WalletHomeActions
import uniffi.gemstone.GemBannerKey
import uniffi.gemstone.GemHeaderButtonAction
import uniffi.gemstone.GemSelectAssetType

/**
 * The wallet home and what it opens from the start: a wallet with an
 * ethereum key opens on its home with the balance header, its action buttons and the asset rows;
 * the search, an asset's screen, the perpetuals markets and the collectibles open from it, and the
 * launcher's price widget updates from the same services.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class HomeStartTest {
    private lateinit var activity: MainActivity

    private val route get() = activity.appViewModel().navigator.currentRoute

    @Before
    fun startWithAWallet() {
        activity = startWithKeyWallet()
    }

    @After
    fun leaveScreens() = leave(activity)

    /** The header's total and buttons, the wallet's asset row; a tap on the total hides the balances and another shows them. */
    @Test
    fun homeShowsTheBalanceHeaderAndHidesBalances() {
        waitForText(activity, "Main", "$0.00", "Send", "Receive", "Buy", "Swap", "Assets", "Ethereum", "0 ETH")
        // Nothing held: nothing to send.
        assertTrue(generateSequence(shown(activity, "Send")) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        click(activity, "balance")
        waitForText(activity, "******")
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "0 ETH" || it == "$0.00" })
        // Hidden they stay when the app starts again.
        close()
        activity = start()
        waitForText(activity, "******")
        click(activity, "balance")
        waitForText(activity, "$0.00", "0 ETH")
        // Held at a price up 2.5% on the day: the total and the day's change.
        runBlocking(Dispatchers.IO) { (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice("ethereum", 3000.0, 3000.0, 2.5, unnamed.Currency.USD, 1_700_000_000))) }
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        waitForText(activity, "$3,000.00", "$73.17")
    }

    /** A dust balance reads its amount, not zero. */
    @Test
    fun aDustBalanceIsNotShownAsZero() {
        syncedAsset("ethereum", "10000000000", 0.00000001)
        waitForText(activity, "0.00000001 ETH")
    }

    /** The device's language changed while the home is kept (the activity recreated): its rows read in the new language's format ("1,5 ETH"; they kept "1.5 ETH"). */
    @Test
    fun aLanguageChangeReformatsTheHomesRows() {
        syncedAsset("ethereum", "1500000000000000000", 1.5)
        waitForText(activity, "1.5 ETH")
        val locale = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            RuntimeEnvironment.setQualifiers("+de-rDE")
            controller!!.recreate()
            activity = controller!!.get()
            waitForText(activity, "1,5 ETH")
        } finally {
            Locale.setDefault(locale)
        }
    }

    /** A large balance reads grouped on the asset's screen, as on its home row ("1,234.5 ETH", not "1234.5 ETH"). */
    @Test
    fun aLargeBalanceReadsGroupedOnTheAssetsScreen() {
        syncedAsset("ethereum", "1234500000000000000000", 1234.5)
        click(activity, "Ethereum")
        waitForText(activity, "Balance: 1,234.5 ETH")
    }

    /** The search finds the wallet's asset by its name and opens it; back from it the search shows them again. */
    @Test
    fun searchFindsTheAssetAndOpensIt() {
        click(activity, "wallet_search")
        assertEquals(WalletSearchRoute, route)
        // A text nothing matches shows the empty state in words (not its key's "Title").
        type(activity, "wallet_search_field", "zzzz")
        waitForText(activity, "No Results Found")
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.contains("Title") })
        type(activity, "wallet_search_field", "ether")
        waitForText(activity, "Ethereum")
        click(activity, "asset_ethereum")
        assertEquals(AssetRoute("ethereum"), route)
        // Back on the search, its text and finds are still there (it started over empty).
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(runMain { nodes(activity).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "ether" } && shown(activity, "asset_ethereum") != null })
    }

    /** With perpetuals off (the preferences' switch) the search and its full results list no perpetual market (they listed the stored BTC market). */
    @Test
    fun theSearchListsNoMarketWhilePerpetualsAreOff() {
        val btc = DbPerpetual(PerpetualId("BTC"), "BTC", PerpetualProvider.Hypercore, AssetId(Chain("bitcoin")), "0", 60000.0, 1.0, 0.0, 20.0, 0.0001, 40, false, true, false)
        runBlocking(Dispatchers.IO) {
            (app().registry().assetsDao.get() as AssetsDao).insert(listOf(DbFixtures.asset("bitcoin")))
            (app().registry().perpetualDao.get() as PerpetualDao).upsertPerpetuals(listOf(btc))
        }
        click(activity, "wallet_search")
        type(activity, "wallet_search_field", "BTC")
        waitForText(activity, "No Results Found")
        // Nor do a search's full results.
        activity.appViewModel().navigator.navigate(AssetsResultsRoute("all", "BTC"))
        waitForText(activity, "No results found")
    }

    /** A market's price stored while a search's full results show reaches its row (the row kept the price it opened with). */
    @Test
    fun aMarketsPriceStoredWhileTheResultsShowReachesItsRow() {
        (app().registry().preferencesService.get() as uniffi.gemstone.GemPreferencesServiceInterface).setPerpetualEnabled(true)
        val btc = DbPerpetual(PerpetualId("BTC"), "BTC", PerpetualProvider.Hypercore, AssetId(Chain("bitcoin")), "0", 60000.0, 1.0, 0.0, 20.0, 0.0001, 40, false, true, false)
        val perpetuals = app().registry().perpetualDao.get() as PerpetualDao
        runBlocking(Dispatchers.IO) {
            (app().registry().assetsDao.get() as AssetsDao).insert(listOf(DbFixtures.asset("bitcoin")))
            perpetuals.upsertPerpetuals(listOf(btc))
        }
        activity.appViewModel().navigator.navigate(AssetsResultsRoute("all", "BTC"))
        waitForText(activity, "BTC", "$60,000.00")
        runBlocking(Dispatchers.IO) { perpetuals.upsertPerpetuals(listOf(btc.copy(price = 65000.0))) }
        waitForText(activity, "$65,000.00")
    }

    /** A search matching more assets than it lists offers See all, which opens the results for the text. */
    @Test
    fun searchSeeAllOpensTheResults() {
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) {
            val eth = assets.getAsset("ethereum")!!
            assets.insert((1..60).map { eth.copy(id = "ethereum_0x%040x".format(it), name = "Token $it", symbol = "TKN$it", type = AssetType.ERC20, rank = 100 - it) })
            // Token 1 pinned in the wallet.
            val walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
            (app().registry().balancesDao.get() as com.brireria.android.data.services.store.database.BalancesDao).insert(DbFixtures.balance(walletId, "ethereum_0x%040x".format(1), 0.0).copy(isPinned = true))
        }
        click(activity, "wallet_search")
        type(activity, "wallet_search_field", "Token")
        click(activity, "search_see_all")
        assertEquals(AssetsResultsRoute("all", "Token"), route)
        // The pinned one under Pinned.
        waitForText(activity, "Pinned", "Token 1")
        // Expanded, it lists more than the search did (it listed the same 50): the lowest ranked is there too.
        click(activity, "results_more_assets")
        assertNotNull(find(activity, "Token 60"))
    }

    /** An asset of the wallet's chain is found behind more than a full load of better ranked finds on other chains (it was cut off with them). */
    @Test
    fun theSearchFindsTheWalletsChainBehindOtherChains() {
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) {
            val eth = assets.getAsset("ethereum")!!
            assets.insert((1..201).map { eth.copy(id = "bitcoin_coin$it", name = "Coin $it", symbol = "CN$it", chain = Chain("bitcoin"), rank = 1000) } +
                eth.copy(id = "ethereum_0x%040x".format(1), name = "Coin Eth", symbol = "CNE", type = AssetType.ERC20, rank = 1))
        }
        click(activity, "wallet_search")
        type(activity, "wallet_search_field", "Coin")
        waitForText(activity, "Coin Eth")
    }

    /** An asset row opens the asset's details: balance header, actions, balances and network. */
    @Test
    fun assetRowOpensItsDetails() {
        click(activity, "Ethereum")
        assertEquals(AssetRoute("ethereum"), route)
        waitForText(activity, "Balance: 0 ETH", "Send", "Receive", "Available", "Network")
        // Nothing held: nothing to send.
        assertTrue(generateSequence(shown(activity, "Send")) { it.parent }.any { SemanticsProperties.Disabled in it.config })
        // Held and offered for sale after a sync: the header offers buy and swap too.
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        waitForText(activity, "Balance: 1 ETH", "Buy", "Swap")
    }

    /** A staked balance counts in the details' header as in the home's row (the header showed the available part only), and has its own row. */
    @Test
    fun theDetailsHeaderShowsTheHomesBalance() {
        val walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val balances = app().registry().balancesDao.get() as com.brireria.android.data.services.store.database.BalancesDao
        runBlocking(Dispatchers.IO) {
            val balance = balances.getByAssets(walletId, listOf("ethereum")).first()
            balances.update(balance.copy(available = "1000000000000000000", availableAmount = 1.0, staked = "2000000000000000000", stakedAmount = 2.0, totalAmount = 3.0))
        }
        waitForText(activity, "3 ETH")
        click(activity, "Ethereum")
        waitForText(activity, "Balance: 3 ETH", "Available", "1 ETH", "2 ETH")
    }

    /** The asset menu's Share hands the asset's link to the system's share sheet; its Hide takes the asset off the home. */
    @Test
    fun assetMenuSharesItsLink() {
        click(activity, "Ethereum")
        // The menu is a popup, which re-posts a frame at once while it shows: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        try {
            click(activity, "asset_menu")
            click(activity, "Share")
            click(activity, "asset_menu")
            click(activity, "Hide")
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        val shared = shadowOf(activity).nextStartedActivity?.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertEquals("duewallet://asset/ethereum", shared?.getStringExtra(Intent.EXTRA_TEXT))
        leave(activity)
        assertTrue(runMain { shown(activity, "asset_ethereum") == null })
    }

    /** The asset menu's Price alert turns the alert on for an asset the wallet does not hold (opened from the search); the same entry, now that the details know the alert, turns it off. */
    @Test
    fun assetMenuTurnsThePriceAlertOnAndOff() {
        val token = openTokenFromTheSearch()
        val alerts = app().registry().priceAlertsDao.get() as PriceAlertsDao
        for (stored in listOf(1, 0)) {
            // The menu is a popup, which re-posts a frame at once while it shows: frames come only as the clock advances.
            ShadowChoreographer.setPaused(true)
            try {
                click(activity, "asset_menu")
                // Not in the wallet's list: the menu adds it (Show), it does not offer to hide it.
                assertTrue(screenText(activity).toString(), shown(activity, "Show") != null && shown(activity, "Hide") == null)
                click(activity, if (stored == 1) "Price alert" else "✓ Price alert")
            } finally {
                ShadowChoreographer.setPaused(false)
            }
            assertTrue(runMain { runBlocking(Dispatchers.IO) { alerts.getAllPriceAlerts(token) }.size == stored })
            waitForText(activity, "Price alerts for Tether " + if (stored == 1) "enabled" else "disabled")
            frames(30)
        }
    }

    /** A target price alert (set from the chart) leaves the asset menu's Price alert off, as the asset's alerts show its automatic alert (it showed on, and its tap removed nothing). */
    @Test
    fun aTargetAlertLeavesTheMenusPriceAlertOff() {
        val service = app().registry().priceAlertService.get() as uniffi.gemstone.GemPriceAlertServiceInterface
        runBlocking { service.enablePriceAlert(uniffi.gemstone.PriceAlert("ethereum_0x" + "1".repeat(40), uniffi.gemstone.Currency.USD, 2.0, null, null, null, "")) }
        openTokenFromTheSearch()
        ShadowChoreographer.setPaused(true)
        try {
            click(activity, "asset_menu")
            assertTrue(screenText(activity).toString(), find(activity, "Price alert") != null && shown(activity, "✓ Price alert") == null)
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** A token's Network row opens the wallet's assets on its chain, where a hidden asset's Show puts it back on the home. */
    @Test
    fun aHiddenAssetIsShownAgainFromItsNetworksAssets() {
        rowMenu("Hide")
        assertTrue(runMain { shown(activity, "asset_ethereum") == null })
        openTokenFromTheSearch()
        click(activity, "Network")
        assertTrue(route is NetworkAssetsRoute)
        click(activity, "show_ethereum")
        assertTrue(runMain { shown(activity, "show_ethereum") == null })
        leave(activity)
        assertTrue(runMain { shown(activity, "asset_ethereum") != null })
    }

    /** A balance a sync stores while the network's assets show reaches their row (it kept the one read at the opening); their pull to refresh tells its failure; their filter narrows the rows. */
    @Test
    fun aBalanceSyncedWhileTheNetworksAssetsShowReachesTheirRow() {
        activity.appViewModel().navigator.navigate(NetworkAssetsRoute(Chain("ethereum")))
        waitForText(activity, "Assets · Ethereum")
        assertTrue(runMain { shown(activity, "No assets found") == null })
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        waitForText(activity, "1 ETH")
        // The opening refresh's failure is not told; pulled down, the failed (offline) refresh is.
        assertTrue(screenText(activity).toString(), shown(activity, app().getString(R.string.errors_error_occurred) + " " + app().getString(R.string.common_try_again)) == null)
        pullDown()
        waitForText(activity, app().getString(R.string.errors_error_occurred) + " " + app().getString(R.string.common_try_again))
        type(activity, "network_assets_filter", "Tether")
        waitForText(activity, "No assets found")
    }

    /** The header's Swap picks the asset to pay with among the wallet's own: a swappable token the store knows and the wallet does not hold is not offered. */
    @Test
    fun theSwapPayPickerOffersTheWalletsAssetsOnly() {
        syncedAsset("ethereum", "1000000000000000000", 1.0)
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) { assets.insert(assets.getAsset("ethereum")!!.copy(id = "ethereum_0x" + "1".repeat(40), name = "Tether", symbol = "USDT", type = AssetType.ERC20)) }
        click(activity, "Swap")
        assertEquals(SelectAssetRoute(GemSelectAssetType.SwapPay), route)
        waitForText(activity, "Ethereum")
        assertTrue(screenText(activity).toString(), shown(activity, "Tether") == null)
    }

    /** A token the store knows and the wallet does not hold (with a price), opened from the search; its id. */
    private fun openTokenFromTheSearch(): String {
        val token = "ethereum_0x" + "1".repeat(40)
        runBlocking(Dispatchers.IO) {
            val assets = app().registry().assetsDao.get() as AssetsDao
            assets.insert(assets.getAsset("ethereum")!!.copy(id = token, name = "Tether", symbol = "USDT", type = AssetType.ERC20))
            (app().registry().pricesDao.get() as PricesDao).insert(listOf(DbPrice(token, 1.0, 1.0, 0.0, unnamed.Currency.USD, 1_700_000_000)))
        }
        click(activity, "wallet_search")
        type(activity, "wallet_search_field", "Tether")
        click(activity, "asset_$token")
        waitForText(activity, "Tether")
        return token
    }

    /** An asset's banner (trade perpetuals) shows on its details; a tap opens its destination as the home's does; closed, it leaves the details. */
    @Test
    fun assetBannerOpensItsDestination() {
        val walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val store = app().registry().bannerRepository.get() as BannerRepository
        runBlocking(Dispatchers.IO) { store.addBanners(listOf(GemBannerKey(walletId, "ethereum", uniffi.gemstone.BannerEvent.TRADE_PERPETUALS)), uniffi.gemstone.BannerState.ACTIVE) }
        click(activity, "Ethereum")
        assertEquals(AssetRoute("ethereum"), route)
        click(activity, "banner")
        assertEquals(PerpetualsRoute, route)
        // Back on the details, its close dismisses it.
        activity.onBackPressedDispatcher.onBackPressed()
        click(activity, "banner_close")
        assertTrue(screenText(activity).toString(), runMain { shown(activity, "banner") == null })
    }

    /** The chain's stake banner shown on a token's details opens the staking of the chain's asset it names (it opened the token's). */
    @Test
    fun aTokensStakeBannerOpensTheChainAssetsStaking() {
        val walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val banners = app().registry().bannersDao.get() as BannersDao
        runBlocking(Dispatchers.IO) { banners.saveBanner(DbBanner("stake", walletId, "ethereum", BannerState.Active, BannerEvent.Stake)) }
        openTokenFromTheSearch()
        click(activity, "banner")
        assertEquals(unnamed.StakeRoute("ethereum"), route)
    }

    /** A banner the core added shows on the home; its close (named "cancel_banner") dismisses it. */
    @Test
    fun aClosedBannerLeavesTheHome() {
        val walletId = (app().registry().sessionRepository.get() as SessionRepository).session.value!!.wallet.id
        val store = app().registry().bannerRepository.get() as BannerRepository
        runBlocking(Dispatchers.IO) { store.addBanners(listOf(GemBannerKey(walletId, "ethereum", uniffi.gemstone.BannerEvent.STAKE)), uniffi.gemstone.BannerState.ACTIVE) }
        assertTrue(runMain { shown(activity, "banner_close") != null })
        // The close is named as the first commit names it (KeyedActionFunction kind 9), so a screen reader can tell it.
        click(activity, "cancel_banner")
        assertTrue(screenText(activity).toString(), runMain { shown(activity, "banner") == null })
    }

    /** The preferences' Perpetuals row opens the markets; their list is the network's (a failed refresh is told by its message). */
    @Test
    fun perpetualsOpenFromThePreferences() {
        click(activity, "Settings")
        click(activity, "Preferences")
        // The appearance row shows the chosen mode's name (its own line, not "Appearance System").
        assertTrue(screenText(activity).toString(), runMain { "System" in screenText(activity) })
        click(activity, "Perpetuals")
        // Enabled: the wallet home previews the markets under their title; its Details opens them.
        leave(activity)
        waitForText(activity, "Details")
        assertTrue(screenText(activity).toString(), "Perpetuals" in screenText(activity))
        // The refreshes asked of the core (the markets' own on showing fails offline as a tapped one does).
        val core = app().registry().perpetualServiceInterface.get() as uniffi.gemstone.GemPerpetualServiceInterface
        val triggers = java.util.concurrent.CopyOnWriteArrayList<uniffi.gemstone.GemMarketsRefreshTrigger>()
        unnamed.ServiceRegistry::class.java.getField("perpetualServiceInterface").apply { isAccessible = true }.set(app().registry(), dagger.internal.Provider {
            object : uniffi.gemstone.GemPerpetualServiceInterface by core { override suspend fun refresh(trigger: uniffi.gemstone.GemMarketsRefreshTrigger) = core.refresh(trigger).also { triggers += trigger } }
        })
        click(activity, "Details")
        assertEquals(PerpetualsRoute, route)
        waitForText(activity, "Perpetuals", "Refresh")
        // A refresh whose markets step failed shows the failure's message, not the record.
        click(activity, "Refresh")
        assertTrue(triggers.toString(), runMain { uniffi.gemstone.GemMarketsRefreshTrigger.USER_REQUESTED in triggers })
        waitForText(activity, "offline")
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.contains("GemPerpetualRefreshFailure") })
    }

    /** A header Send that names its asset opens that asset's send flow (the recipient step). */
    @Test
    fun aHeaderSendOfAnAssetOpensItsRecipientStep() {
        val navigator = activity.appViewModel().navigator
        WalletHomeActions({ navigator.navigate(it) }, { navigator.reset() }).onHeaderAction(GemHeaderButtonAction.Send("ethereum"))
        assertEquals(SendRoute("ethereum"), route)
        waitForText(activity, "Address or Name", "Continue")
    }

    /** Pulling the home down refreshes it; the offline failure is told in the app's words, not by its class name. */
    @Test
    fun aFailedPullToRefreshIsToldInTheAppsWords() {
        pullDown()
        waitForText(activity, app().getString(R.string.errors_error_occurred) + " " + app().getString(R.string.common_try_again))
        assertTrue(screenText(activity).toString(), screenText(activity).none { it == "Offline" })
    }

    /** A finger pulling the screen down from near its top, as pull to refresh takes it. */
    private fun pullDown() {
        val view = activity.window.decorView
        val t0 = SystemClock.uptimeMillis()
        fun touch(step: Int, action: Int) = MotionEvent.obtain(t0, t0 + step * 16L, action, view.width / 2f, 120f + step * 15f, 0)
            .also { it.source = InputDevice.SOURCE_TOUCHSCREEN }
        view.dispatchTouchEvent(touch(0, MotionEvent.ACTION_DOWN))
        for (step in 1..20) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            view.dispatchTouchEvent(touch(step, MotionEvent.ACTION_MOVE))
        }
        view.dispatchTouchEvent(touch(20, MotionEvent.ACTION_UP))
    }

    /** The assets section's Collections opens the wallet's collectibles; they load from the network: an error with Try Again. */
    @Test
    fun collectionsOpenFromTheHome() {
        click(activity, "Collections")
        assertEquals(CollectionsRoute, route)
        waitForText(activity, "Collections", "Try Again", "Refresh")
    }

    /** The launcher's update of a price widget refreshes its rows from the app's services. */
    @Test
    fun priceWidgetUpdatesFromTheLauncher() {
        val provider = ComponentName(activity, GemPricesWidgetReceiver::class.java)
        val widgetId = 7
        // The launcher binds the widget it placed.
        shadowOf(AppWidgetManager.getInstance(activity)).addBoundWidget(widgetId, AppWidgetProviderInfo().apply { this.provider = provider })
        // Glance draws through WorkManager, which androidx-startup's provider sets up on a device (Robolectric runs no provider).
        if (!WorkManager.isInitialized()) WorkManager.initialize(activity.applicationContext, Configuration.Builder().build())
        activity.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(widgetId)),
        )
        runMain { WidgetUpdater.rowsOf(widgetId) != null }
        val rows = WidgetUpdater.rowsOf(widgetId)
        assertNotNull("widget $widgetId not updated", rows)
        // The prices are the network's: the stand-in is offline, so the widget keeps its (no) rows, marked stale.
        assertTrue(rows!!.stale)
        assertTrue(rows.items.isEmpty())
        // Glance draws the widget for the launcher.
        runMain { shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(widgetId) != null }
        assertNotNull(shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(widgetId))
        // Without rows the widget says so.
        fun texts(view: android.view.View): List<String> = listOfNotNull((view as? android.widget.TextView)?.text?.toString()) +
            ((view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())
        assertTrue(runMain { app().getString(R.string.common_not_available) in texts(shadowOf(AppWidgetManager.getInstance(activity)).getViewFor(widgetId)) })
    }

    /** A long press on a home row offers Pin; the pinned asset shows in the Pinned section above the assets. The asset's own Unpin takes it out again. */
    @Test
    fun aRowPinnedFromItsMenuShowsUnderPinned() {
        rowMenu("Pin") { waitForText(activity, "Pinned") }
        val order = screenText(activity)
        assertTrue(order.toString(), order.indexOf("Pinned") in 0 until order.indexOf("Ethereum") && order.indexOf("Ethereum") < order.indexOf("Assets"))
        // The asset's own menu offers to unpin it.
        click(activity, "asset_ethereum")
        ShadowChoreographer.setPaused(true)
        try {
            click(activity, "asset_menu")
            // The menu reads the pin from the asset's stored row, which the details load off the main thread.
            assertTrue(screenText(activity).toString(), runMain { shown(activity, "Unpin") != null })
            click(activity, "Unpin")
        } finally {
            ShadowChoreographer.setPaused(false)
        }
        leave(activity)
        assertTrue(screenText(activity).toString(), runMain { shown(activity, "asset_ethereum") != null && shown(activity, "Pinned") == null })
    }

    /** Picks [item] in the ethereum row's long-press menu, then runs [then] while the menu's frames still wait for the clock. */
    private fun rowMenu(item: String, then: () -> Unit = {}) {
        // The menu is a popup, which re-posts a frame at once while it shows: frames come only as the clock advances.
        ShadowChoreographer.setPaused(true)
        try {
            shown(activity, "asset_ethereum")!!.config[SemanticsActions.OnLongClick].action!!.invoke()
            click(activity, item)
            then()
        } finally {
            ShadowChoreographer.setPaused(false)
        }
    }

    /** A list's results narrowed by the text typed on them find a match beyond the list's first load (it was cut off before the narrowing). */
    @Test
    fun aListsResultsNarrowedByTheTypedTextFindAMatchBeyondTheFirstLoad() {
        val assets = app().registry().assetsDao.get() as AssetsDao
        runBlocking(Dispatchers.IO) {
            val eth = assets.getAsset("ethereum")!!
            assets.insert((1..250).map { eth.copy(id = "ethereum_0x%040x".format(it), name = "Token $it", symbol = "TKN$it", type = AssetType.ERC20, rank = 1000 - it) })
        }
        activity.appViewModel().navigator.navigate(AssetsResultsRoute("trending", "Token"))
        type(activity, "results_search", "TKN250")
        waitForText(activity, "Token 250")
    }
}
