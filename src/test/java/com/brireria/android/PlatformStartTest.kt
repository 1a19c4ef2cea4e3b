package com.brireria.android

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.duewallet.app.R
import com.brireria.android.data.services.store.database.BannersDao
import com.brireria.android.data.services.store.database.entities.DbBanner
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.stream.StreamStandIn
import unnamed.CameraCapture
import unnamed.ConnectionHelper
import unnamed.ConnectionManager
import unnamed.InAppNotificationsRoute
import unnamed.NotificationLaunch
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.brireria.android.ui.navigation.routes.SupportRoute
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.GemPreferencesService
import unnamed.BannerEvent
import unnamed.BannerState

/**
 * The platform jobs from the app's start with a multicoin wallet: a notification's tap, the QR
 * scanner, the local database behind the home's asset list and the stream of prices (its server a
 * loopback stand-in given by the `gem.stream.url` setting).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w400dp-h1600dp")
class PlatformStartTest {
    private lateinit var activity: MainActivity
    private var stream: StreamStandIn? = null

    @After
    fun closeStream() {
        System.clearProperty(ConnectionHelper.URL_PROPERTY)
        stream?.close()
        close()
    }

    /** A tapped support notification starts the app on the support chat; the settings open the in-app inbox, where a notification with a page opens it. */
    @Test
    fun aTappedNotificationOpensItsScreen() {
        importPhraseWallet("Main")
        activity = start(NotificationLaunch.intent(app(), "support", "{}"))
        runMain { activity.appViewModel().navigator.currentRoute == SupportRoute }
        assertEquals(SupportRoute, activity.appViewModel().navigator.currentRoute)
        waitForText(activity, app().getString(R.string.settings_support))
        // The in-app inbox: settings' notifications row.
        click(activity, "close")
        settingsRow(activity, "Notifications")
        assertEquals(InAppNotificationsRoute, activity.appViewModel().navigator.currentRoute)
        assertTrue(screenText(activity).toString(), screenText(activity).none { it.contains("InAppNotificationsRoute") })
        // Its refresh fails offline: told in the app's words.
        waitForText(activity, app().getString(R.string.errors_error_occurred) + " " + app().getString(R.string.common_try_again))
        // An empty inbox says so in words (it read "Not available", as if there were no inbox).
        waitForText(activity, "No notifications yet")
        // Left, the inbox was seen: the wallet's stored notification is marked read.
        val inbox = app().registry().inAppNotificationsDao.get() as com.brireria.android.data.services.store.database.InAppNotificationsDao
        val walletId = activity.appViewModel().sessionRepository.getSession().wallet.id
        runBlocking(Dispatchers.IO) {
            inbox.insert(listOf("n0" to 0L, "n1" to null).map { (id, read) -> com.brireria.android.data.services.store.database.entities.DbInAppNotification(id, walletId, read, if (read == null) 2 else 1, """{"id":"$id","title":"${if (read == null) "Welcome" else "Older"}","subtitle":"Sub $id","url":"https://duewallet.com/$id"}""") })
        }
        waitForText(activity, "Welcome", "Sub n1", "Older")
        // Newest first.
        assertTrue(screenText(activity).toString(), screenText(activity).indexOf("Welcome") < screenText(activity).indexOf("Older"))
        // A notification with a page opens that page.
        click(activity, "Welcome")
        assertEquals("https://duewallet.com/n1", shadowOf(activity).nextStartedActivity?.dataString)
        assertEquals(1, runBlocking(Dispatchers.IO) { inbox.getUnreadCount(walletId).first() })
        activity.onBackPressedDispatcher.onBackPressed()
        runMain { runBlocking(Dispatchers.IO) { inbox.getUnreadCount(walletId).first() } == 0 }
        assertEquals(0, runBlocking(Dispatchers.IO) { inbox.getUnreadCount(walletId).first() })
    }

    /** A push shown by the system while the app was in the background (its data fields handed to the launch activity as extras) opens its screen when tapped (it opened only the home). */
    @Test
    fun aPushTappedFromTheSystemTrayOpensItsScreen() {
        importPhraseWallet("Main")
        activity = start(android.content.Intent(android.content.Intent.ACTION_MAIN).setClass(app(), MainActivity::class.java).putExtra("type", "support").putExtra("data", "{}"))
        runMain { activity.appViewModel().navigator.currentRoute == SupportRoute }
        assertEquals(SupportRoute, activity.appViewModel().navigator.currentRoute)
    }

    /** A support notification tapped before there is a wallet opens the support chat once one is imported (the import's end closed it, leaving the settings tab). */
    @Test
    fun aNotificationTappedDuringOnboardingOpensOnceAWalletIsImported() {
        activity = start(NotificationLaunch.intent(app(), "support", "{}"))
        click(activity, "import_wallet")
        click(activity, "import_multicoin")
        type(activity, "import_input", PHRASE)
        click(activity, "import_action")
        runMain { activity.appViewModel().navigator.currentRoute == SupportRoute }
        assertEquals(SupportRoute, activity.appViewModel().navigator.currentRoute)
    }

    /** The onboarding banner's button asks for the notification permission; the answer turns push notifications on. */
    @Test
    fun theOnboardingBannerAsksForTheNotificationPermission() {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        importPhraseWallet("Main")
        val walletId = (app().registry().walletService.get() as BrireRiaService).currentWalletId()!!
        runBlocking(Dispatchers.IO) { (app().registry().bannersDao.get() as BannersDao).saveBanner(DbBanner("onboarding", walletId, null, BannerState.Active, BannerEvent.Onboarding)) }
        activity = start()
        val preferences = app().registry().preferencesService.get() as GemPreferencesService
        assertFalse(preferences.isPushNotificationsEnabled())
        tapOnboardingBanner()
        runMain { preferences.isPushNotificationsEnabled() }
        assertTrue(preferences.isPushNotificationsEnabled())
    }

    /** The permission allowed after a rotation (the activity recreated under the system dialog) still turns push notifications on (the answer was lost). */
    @Test
    fun aNotificationPermissionAllowedAfterARotationTurnsPushNotificationsOn() {
        importPhraseWallet("Main")
        val walletId = (app().registry().walletService.get() as BrireRiaService).currentWalletId()!!
        runBlocking(Dispatchers.IO) { (app().registry().bannersDao.get() as BannersDao).saveBanner(DbBanner("onboarding", walletId, null, BannerState.Active, BannerEvent.Onboarding)) }
        activity = start()
        tapOnboardingBanner()
        val request = shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no notification request")
        controller!!.recreate()
        activity = controller!!.get()
        frames()
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val preferences = app().registry().preferencesService.get() as GemPreferencesService
        runMain { preferences.isPushNotificationsEnabled() }
        assertTrue(preferences.isPushNotificationsEnabled())
    }

    /** Taps the onboarding banner's Buy (the balance header has one too). */
    private fun tapOnboardingBanner() {
        runMain { shown(activity, "banner") != null }
        val banner = shown(activity, "banner") ?: throw AssertionError("no banner: ${screenText(activity)}")
        val buy = generateSequence(listOf(banner)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten()
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app().getString(R.string.wallet_buy) } }
        generateSequence(buy) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        frames()
    }

    /** A tapped notification about an asset of another wallet opens the asset with that wallet made current. */
    @Test
    fun aNotificationOfAnotherWalletOpensTheAssetInThatWallet() {
        importPhraseWallet("Main")
        val main = (app().registry().walletService.get() as BrireRiaService).currentWalletId()!!
        importWatchWallet()
        activity = start(NotificationLaunch.intent(app(), "stake", """{"walletId":"$main","assetId":"bitcoin"}"""))
        runMain { activity.appViewModel().navigator.currentRoute == AssetRoute("bitcoin", main) }
        assertEquals(AssetRoute("bitcoin", main), activity.appViewModel().navigator.currentRoute)
        assertEquals(main, activity.appViewModel().sessionRepository.session.value?.wallet?.id)
    }

    /** A notification of another wallet tapped while the inbox shows: the inbox's wallet is marked read, not the other one (whose inbox was never seen). */
    @Test
    fun anInboxLeftForAnotherWalletsNotificationMarksItsOwnWalletRead() {
        importPhraseWallet("Main")
        val main = (app().registry().walletService.get() as BrireRiaService).currentWalletId()!!
        importWatchWallet()
        val watch = (app().registry().walletService.get() as BrireRiaService).currentWalletId()!!
        val inbox = app().registry().inAppNotificationsDao.get() as com.brireria.android.data.services.store.database.InAppNotificationsDao
        runBlocking(Dispatchers.IO) {
            inbox.insert(listOf(main, watch).map { com.brireria.android.data.services.store.database.entities.DbInAppNotification("n-$it", it, null, 1, """{"id":"n-$it","title":"Welcome"}""") })
        }
        activity = start()
        settingsRow(activity, "Notifications")
        controller!!.newIntent(NotificationLaunch.intent(app(), "stake", """{"walletId":"$main","assetId":"bitcoin"}"""))
        runMain { activity.appViewModel().navigator.currentRoute == AssetRoute("bitcoin", main) && runBlocking(Dispatchers.IO) { inbox.getUnreadCount(watch).first() } == 0 }
        assertEquals(0, runBlocking(Dispatchers.IO) { inbox.getUnreadCount(watch).first() })
        assertEquals(1, runBlocking(Dispatchers.IO) { inbox.getUnreadCount(main).first() })
        // The other wallet made current, the screens opened before are gone: back leaves the asset for the wallet root.
        activity.onBackPressedDispatcher.onBackPressed()
        frames()
        assertEquals(null, activity.appViewModel().navigator.currentRoute)
    }

    /** A tapped swap notification opens no swap in a watch wallet (it cannot sign), as a swap link does not. */
    @Test
    fun aSwapNotificationOpensNothingInAWatchWallet() {
        importWatchWallet("ethereum", "0x52908400098527886E0F7030069857D2E4169EE7")
        activity = start(NotificationLaunch.intent(app(), "swap_asset", """{"fromAssetId":"ethereum","toAssetId":"bitcoin"}"""))
        runMain { notificationRefused() }
        assertNull(activity.appViewModel().navigator.currentRoute)
    }

    /** Whether the core refused the tapped notification's target (the activity logs it; it opens nothing then): answered off the main thread. */
    private fun notificationRefused() = org.robolectric.shadows.ShadowLog.getLogsForTag("MainActivity").any { it.msg.startsWith("opening notification") }

    /** A contact's address scanned from a payment QR code: the scanner asks for the camera, then hands the code's address to the field (a token transfer's, its recipient) and its memo. */
    @Test
    fun aScannedPaymentCodeFillsTheContactsAddress() {
        // The scanner asks for the camera; the user allows it.
        val request = openContactScanner()
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions.single())
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        runMain { cameraCapture(activity) != null }
        val capture = cameraCapture(activity) ?: throw AssertionError("no camera preview: ${screenText(activity)}")
        CameraCapture.FrameForwarder(capture.onFrame).analyze(qrFrame("bitcoin:bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq?amount=0.01"))
        runMain { shown(activity, "address_input") != null }
        val field = shown(activity, "address_input") ?: throw AssertionError("the scanner stayed: ${screenText(activity)}")
        runMain { editable("address_input") == "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq" }
        assertEquals("bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", editable("address_input"))
        assertTrue(field.config.contains(androidx.compose.ui.semantics.SemanticsProperties.EditableText))
        // The system back closes an open scanner, back to the address step.
        click(activity, "Scan")
        runMain { cameraCapture(activity) != null }
        activity.onBackPressedDispatcher.onBackPressed()
        runMain { editable("address_input") != null }
        assertEquals("bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", editable("address_input"))

        // An EIP-681 token transfer (chain id and function after the contract): the address in its query (it filled "0x…@1/transfer").
        click(activity, "Scan")
        runMain { cameraCapture(activity) != null }
        CameraCapture.FrameForwarder(cameraCapture(activity)!!.onFrame).analyze(qrFrame("ethereum:0xdAC17F958D2ee523a2206206994597C13D831ec7@1/transfer?address=0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed&uint256=1"))
        runMain { editable("address_input") == "0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed" }
        assertEquals("0x5aAeb6053F3E94C9b9A09f33669435E7Ef1BeAed", editable("address_input"))

        // On a memo network, a percent-encoded memo fills the memo decoded (it went as written).
        click(activity, "address_network")
        click(activity, "chain_cosmos")
        click(activity, "Scan")
        runMain { cameraCapture(activity) != null }
        CameraCapture.FrameForwarder(cameraCapture(activity)!!.onFrame).analyze(qrFrame("cosmos:cosmos13mjfq90ej95eynlw2dcrxep9ehvgxx7ep0gp6n?memo=Invoice%2042"))
        runMain { editable("address_memo") == "Invoice 42" }
        assertEquals("Invoice 42", editable("address_memo"))
    }

    /** The camera refused at the scanner's request, then allowed in the system settings: back in the app, the open scanner starts the camera. */
    @Test
    fun theCameraAllowedLaterInTheSettingsStartsTheOpenScanner() {
        val request = openContactScanner()
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        frames()
        assertNull(cameraCapture(activity))
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA)
        controller!!.pause().stop().restart().resume()
        runMain { cameraCapture(activity) != null }
        assertTrue(screenText(activity).toString(), cameraCapture(activity) != null)
    }

    /** Opens a new contact's address scanner on a device with a camera and returns the camera request it makes. */
    private fun openContactScanner(): org.robolectric.shadows.ShadowActivity.PermissionsRequest {
        shadowOf(app().packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true)
        importPhraseWallet("Main")
        activity = start()
        settingsRow(activity, "Preferences", "Contacts", "add_contact", "add_address", "Scan")
        runMain { shadowOf(activity).lastRequestedPermission != null }
        return shadowOf(activity).lastRequestedPermission ?: throw AssertionError("no camera request: ${screenText(activity)}")
    }

    /** An asset switched off in "manage assets" is stored and leaves the home's list. */
    @Test
    fun anAssetSwitchedOffLeavesTheHomesList() {
        importPhraseWallet("Main")
        activity = start()
        runMain { shown(activity, "asset_dogecoin") != null }
        click(activity, "manage_assets")
        click(activity, "toggle_dogecoin")
        // Its switch follows the store (it stayed on, and a second tap hid the asset again).
        assertTrue(runMain { shown(activity, "toggle_dogecoin")?.config?.getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off })
        // The system back (the screen's close icon has no label to find it by).
        activity.onBackPressedDispatcher.onBackPressed()
        frames(10)
        runMain { shown(activity, "asset_bitcoin") != null && shown(activity, "asset_dogecoin") == null }
        assertTrue(screenText(activity).toString(), shown(activity, "asset_bitcoin") != null)
        assertNull(screenText(activity).toString(), shown(activity, "asset_dogecoin"))
    }

    /** With a wallet open the app streams; a price the server pushes (in the wallet's currency) shows on the home's asset row. */
    @Test
    fun aPricePushedByTheStreamShowsOnTheHome() {
        stream = StreamStandIn().also { System.setProperty(ConnectionHelper.URL_PROPERTY, it.url()) }
        importPhraseWallet("Main")
        runBlocking { (app().registry().currencyService.get() as uniffi.gemstone.GemCurrencyServiceInterface).setCurrency(uniffi.gemstone.Currency.EUR) }
        activity = start()
        // This app's own stream: the apps of the earlier tests in this JVM keep retrying theirs and may reach the stand-in first.
        runMain { (app().registry().connectionManager.get() as ConnectionManager).isConnected }
        assertTrue("the app did not connect to the stream", stream!!.awaitConnections(1, 20, TimeUnit.SECONDS))
        // The stand-in counts a connection only after answering its handshake, and the one counted may be an earlier
        // app's: the frame goes again until this app's row shows it.
        val frame = """{"event":"prices","data":{"currency":"EUR","prices":[{"assetId":"bitcoin","price":60000.5,"priceUsd":65000.5,"priceChangePercentage24h":-1.25,"updatedAt":1700000000000}],"rates":[]}}"""
        runMain { stream!!.push(frame); screenText(activity).any { it.contains("€60,000.50") } }
        // The frame's price in the wallet's currency, not its dollar price.
        waitForText(activity, "€60,000.50", "-1.25%")
    }

    private fun editable(tag: String): String? = shown(activity, tag)?.let { node ->
        generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(androidx.compose.ui.semantics.SemanticsProperties.EditableText)?.text }
    }
}
