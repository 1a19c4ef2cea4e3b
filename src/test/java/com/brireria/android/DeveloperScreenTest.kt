package com.brireria.android

import com.brireria.android.data.services.store.database.AssetsDao
import com.brireria.android.data.services.store.database.entities.DbAsset
import com.brireria.android.ui.navigation.routes.DeveloperRoute
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.duewallet.app.R
import uniffi.gemstone.GemListRowTitle
import unnamed.AssetType
import unnamed.Chain
import unnamed.PromptMapper

/**
 * Developer tools: developer mode switched on in About, the settings' developer row opens the developer screen in the wallet
 * root; its "Clear assets" action goes through the native developer service to the app's
 * developer store, which deletes the stored tokens and keeps the chain's coin and the perpetuals' assets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class)
class DeveloperScreenTest {
    @After
    fun closeApp() = close()

    @Test
    fun theDeveloperRowOpensItsScreenAndClearAssetsDeletesTheTokens() {
        importWatchWallet()
        val assets = app().registry().assetsDao.get() as AssetsDao
        val token = "ethereum_0xdAC17F958D2ee523a2206206994597C13D831ec7"
        runBlocking {
            assets.insert(DbAsset(token, "Tether", "USDT", 6, AssetType.ERC20, Chain("ethereum"), true, false, false, false, false, null, false, null, 10, false, emptyList()))
            assets.insert(DbAsset("hypercore_perpetual::BTC", "BTC", "BTC", 8, AssetType.PERPETUAL, Chain("hypercore"), true, false, false, false, false, null, false, null, 10, false, emptyList()))
        }
        val activity = start()

        val navigator = activity.appViewModel().navigator
        // Developer mode goes on with a confirmed tap on the version in About; the settings then list the developer row.
        settingsRow(activity, PromptMapper.title(GemListRowTitle.ABOUT_US, app()), PromptMapper.title(GemListRowTitle.VERSION, app()))
        // The confirmation's way out reads "Cancel" (it read "Done", as if it switched the mode).
        waitForText(activity, "Cancel")
        click(activity, app().getString(R.string.common_continue))
        leave(activity)
        settingsRow(activity, PromptMapper.title(GemListRowTitle.DEVELOPER, app()))
        assertEquals(DeveloperRoute, navigator.currentRoute)
        assertTrue(screenText(activity).toString(), screenText(activity).contains("Clear assets"))

        click(activity, "Clear assets")
        runMain { screenText(activity).contains("Clear assets: done") }
        val shown = screenText(activity)
        assertTrue(shown.toString(), shown.contains("Clear assets: done"))
        runBlocking {
            assertNull(assets.getAsset(token))
            assertNotNull(assets.getAsset("bitcoin"))
            assertNotNull(assets.getAsset("hypercore_perpetual::BTC"))
        }
        // Once its message has gone, the same action again tells it again.
        runMain { !screenText(activity).contains("Clear assets: done") }
        click(activity, "Clear assets")
        waitForText(activity, "Clear assets: done")
        leave(activity)
    }
}
