/*
 * Composes WalletHomeContent.content directly in a ComponentActivity on a 411 by 1400 dp screen.
 * It uses a home state whose header actions are WatchOnly, empty lists and no-op callbacks. It
 * then checks the semantics tree: the watch tip's tag and its title are present, and the send
 * button's tag is absent.
 */
package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaHomeViewState
import uniffi.gemstone.BrireRiaPlaceholder
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.BrireRiaSubtitle
import uniffi.gemstone.GemHeaderActions
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemValueHeader

/**
 * The wallet home's body of the first commit (WalletHomeContent.content: scaffold, top bar, pull to
 * refresh, the list) composed in an activity: a watch wallet shows the watch tip instead of the
 * buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WalletHomeContentTest {
    /**
     * Only the header actions vary between calls. The wallet row is w1 named Main Wallet, and the
     * header value text is $36,000.00.
     */
    private fun state(actions: GemHeaderActions) = BrireRiaHomeViewState(
        BrireRiaRow("w1", "Main Wallet", BrireRiaSubtitle.Multicoin, BrireRiaPlaceholder.Multicoin, false, false, true, false, null, GemLocalizedText.None),
        GemValueHeader(null, GemLocalizedText.Text("$36,000.00"), null, null, actions),
        false,
        false,
        null,
        listOf("ethereum"),
        listOf("bitcoin", "ethereum"),
    )

    @Test
    fun watchWalletShowsTheTipInsteadOfTheButtons() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // Called as a plain function, with the current composer and two zero ints after the
            // screen's own arguments.
            WalletHomeContent.content(
                state(GemHeaderActions.WatchOnly), emptyList<Any>(), false, false, emptyList<Any>(), emptyList<Any>(), false,
                remember { SnackbarHostState() }, WalletHomeActions({ }, {}), AssetActions({ }, { }, null, 4), { null }, { }, { }, { },
                currentComposer, 0, 0,
            )
        }
        settleFrames()
        val nodes = composedNodes(activity)
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "watchWalletInfo" })
        assertFalse(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "header_send" })
        assertTrue(composedTexts(activity).contains(activity.getString(com.duewallet.app.R.string.wallet_watch_tooltip_title)))
        // The tooltip title comes from resources, while this empty-state text is matched
        // literally.
        assertTrue(composedTexts(activity).contains("No assets yet"))
    }
}
