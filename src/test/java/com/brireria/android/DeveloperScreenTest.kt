package com.brireria.android

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.ui.navigation.routes.DeveloperRoute
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.WalletSource
import unnamed.AssetType
import unnamed.Chain
import unnamed.openRowAction
import java.time.Duration

/**
 * Job 35, developer tools: the settings' developer row opens the developer screen in the wallet
 * root; its "Clear assets" action goes through the native developer service to the app's
 * developer store, which deletes the stored tokens and keeps the chain's coin.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class DeveloperScreenTest {
    private fun frames(count: Int = 30) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        Thread.sleep(10)
    }

    private fun nodes(view: View, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        if (view is ViewRootForTest) out += view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        if (view is ViewGroup) for (i in 0 until view.childCount) nodes(view.getChildAt(i), out)
        return out
    }

    private fun texts(activity: MainActivity): List<String> =
        nodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun theDeveloperRowOpensItsScreenAndClearAssetsDeletesTheTokens() {
        val app = ApplicationProvider.getApplicationContext<App>()
        runBlocking {
            (app.registry().walletService.get() as BrireRiaService).importWallet(
                BrireRiaImportRequest(BrireRiaImportKind.ADDRESS, "bitcoin", "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq", null, "Watch", WalletSource.IMPORT)
            )
        }
        val assets = app.registry().assetsDao.get() as AssetsDao
        val token = "ethereum_0xdAC17F958D2ee523a2206206994597C13D831ec7"
        runBlocking {
            assets.insert(DbAsset(token, "Tether", "USDT", 6, AssetType.ERC20, Chain("ethereum"), true, false, false, false, false, null, false, null, 10, false, emptyList()))
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (activity.appViewModel().isReady.value != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        frames()

        val navigator = activity.appViewModel().navigator
        openRowAction(navigator, GemRowAction.Developer, activity)
        frames(20)
        assertEquals(DeveloperRoute, navigator.currentRoute)
        assertTrue(texts(activity).toString(), texts(activity).contains("Clear assets"))

        val row = nodes(activity.window.decorView).first { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Clear assets" } && node.config.getOrNull(SemanticsActions.OnClick) != null
        }
        row.config[SemanticsActions.OnClick].action!!.invoke()
        var shown = texts(activity)
        repeat(100) {
            if (!shown.contains("Clear assets: done")) {
                frames(1)
                shown = texts(activity)
            }
        }
        assertTrue(shown.toString(), shown.contains("Clear assets: done"))
        runBlocking {
            assertNull(assets.getAsset(token))
            assertNotNull(assets.getAsset("bitcoin"))
        }
        navigator.reset()
        frames()
    }
}
