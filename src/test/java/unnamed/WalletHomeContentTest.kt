package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.BrireRiaHomeViewState
import uniffi.gemstone.BrireRiaPlaceholder
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.BrireRiaSubtitle
import uniffi.gemstone.GemHeaderActions
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemValueHeader
import java.time.Duration

/**
 * The wallet home's body of the first commit (WalletHomeContent.content: scaffold, top bar, pull to
 * refresh, the list) composed in an activity: a watch wallet shows the watch tip instead of the
 * buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WalletHomeContentTest {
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
            WalletHomeContent.content(
                state(GemHeaderActions.WatchOnly), emptyList<Any>(), false, false, emptyList<Any>(), emptyList<Any>(), false,
                remember { SnackbarHostState() }, WalletHomeActions({ }, {}), AssetActions({ }, { }, null, 4), { null }, { }, { }, { },
                currentComposer, 0, 0,
            )
        }
        settle()
        val nodes = nodes(activity)
        assertTrue(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "watchWalletInfo" })
        assertFalse(nodes.any { it.config.getOrNull(SemanticsProperties.TestTag) == "header_send" })
        assertTrue(texts(activity).contains(activity.getString(com.duewallet.app.R.string.wallet_watch_tooltip_title)))
        assertTrue(texts(activity).contains("No assets yet"))
    }

    private fun settle() {
        repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    private fun texts(activity: ComponentActivity): List<String> =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = findRoot(activity.window.decorView) ?: error("no compose root in the activity")
        return root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    private fun findRoot(view: View): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
