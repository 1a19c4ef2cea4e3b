package com.brireria.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.ui.navigation.routes.AssetRoute
import com.duewallet.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.BrireRiaImportRequest
import uniffi.gemstone.BrireRiaService
import uniffi.gemstone.WalletSource
import uniffi.gemstone.GemRowAction
import unnamed.AboutUsRoute
import unnamed.ChainSettingsRoute
import unnamed.NoWalletState
import unnamed.PreferencesRoute
import unnamed.PriceAlertsRoute
import unnamed.openRowAction
import unnamed.WalletRootRouteObject
import java.time.Duration

/**
 * The start as a device runs it (jobs 41 and 42): a fresh install starts MainActivity on
 * onboarding; with a wallet, a `duewallet://asset/...` VIEW intent opens the asset's route in the
 * wallet root.
 */
// The asset test first: a test run after another that left frames pending gets no recomposition.
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class StartTest {
    private fun start(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
        return activity
    }

    private fun screenText(view: View, lines: MutableList<String> = mutableListOf()): List<String> {
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, lines)
        if (view is ViewGroup) for (i in 0 until view.childCount) screenText(view.getChildAt(i), lines)
        return lines
    }

    private fun collect(node: SemanticsNode, lines: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { lines.add(it.text) }
        node.children.forEach { collect(it, lines) }
    }

    @Test
    fun freshInstallStartsOnOnboarding() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val activity = start(Intent(app, MainActivity::class.java))

        assertEquals(NoWalletState, activity.appViewModel().screenState.value)
        val text = screenText(activity.window.decorView)
        assertTrue(text.toString(), text.contains(app.getString(R.string.wallet_new_title)))
        assertTrue(text.toString(), text.contains(app.getString(R.string.wallet_import_title)))
    }

    @Test
    fun assetDeeplinkOpensTheAssetRouteInTheWalletRoot() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = app.registry().walletService.get() as BrireRiaService
        runBlocking {
            service.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", null, "Watch", WalletSource.IMPORT)
            )
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("duewallet://asset/bitcoin"), app, MainActivity::class.java)
        val activity = start(intent)

        assertEquals(WalletRootRouteObject.INSTANCE, activity.appViewModel().screenState.value)
        val route = activity.appViewModel().navigator.currentRoute
        assertTrue("route $route", route is AssetRoute)
        assertEquals("bitcoin", (route as AssetRoute).assetId)
        // The asset's details load off the main thread: a few more frames until its screen shows them.
        var text = screenText(activity.window.decorView)
        repeat(100) {
            if (!text.contains("0 BTC")) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
                text = screenText(activity.window.decorView)
            }
        }
        assertTrue(text.toString(), text.contains("Bitcoin") && text.contains("0 BTC"))
        // Leave the asset screen (its frames would keep the next test's composition waiting).
        activity.appViewModel().navigator.reset()
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }
    }

    @Test
    fun settingsRowsOpenTheirScreensInTheWalletRoot() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val service = app.registry().walletService.get() as BrireRiaService
        runBlocking {
            service.importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", null, "Watch", WalletSource.IMPORT)
            )
        }
        val activity = start(Intent(app, MainActivity::class.java))
        val navigator = activity.appViewModel().navigator
        val expected = mapOf(
            GemRowAction.Preferences to PreferencesRoute,
            GemRowAction.AboutUs to AboutUsRoute,
            GemRowAction.PriceAlerts to PriceAlertsRoute,
            GemRowAction.Networks to ChainSettingsRoute,
        )
        for ((action, route) in expected) {
            openRowAction(navigator, action, activity)
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
            assertEquals(route, navigator.currentRoute)
            // The route's own screen, not the placeholder that names the route.
            val text = screenText(activity.window.decorView)
            assertTrue(text.toString(), text.none { it.contains(route.toString()) } && text.isNotEmpty())
            navigator.pop()
        }
    }
}
