package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.brireria.android.ui.navigation.routes.SelectAssetRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uniffi.gemstone.Asset
import uniffi.gemstone.AssetType
import uniffi.gemstone.BrireRiaHomeViewState
import uniffi.gemstone.BrireRiaPlaceholder
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.BrireRiaSubtitle
import uniffi.gemstone.Currency
import uniffi.gemstone.GemHeaderActions
import uniffi.gemstone.GemHeaderButton
import uniffi.gemstone.GemHeaderButtonAction
import uniffi.gemstone.GemHeaderButtonKind
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.GemValueHeader
import java.time.Duration
import java.util.Locale

/**
 * The wallet home's body of the first commit (WalletHomeContent.content: scaffold, top bar, pull to
 * refresh, the list) composed in an activity: the wallet's name, total, action buttons and asset
 * rows show; the header buttons lead to their routes; a tap on the total hides the balances, and
 * hidden balances are masked; a watch wallet shows the watch tip instead of the buttons.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class WalletHomeContentTest {
    private val bitcoin = AssetItem(Asset("bitcoin", "Bitcoin", "BTC", 8u, AssetType.NATIVE), "bitcoin", 0.5, 60000.0, 2.5, false)
    private val ether = AssetItem(Asset("ethereum", "Ethereum", "ETH", 18u, AssetType.NATIVE), "ethereum", 2.0, 3000.0, -1.0, true)

    private fun state(actions: GemHeaderActions) = BrireRiaHomeViewState(
        BrireRiaRow("w1", "Main Wallet", BrireRiaSubtitle.Multicoin, BrireRiaPlaceholder.Multicoin, false, false, true, false, null, GemLocalizedText.None),
        GemValueHeader(null, GemLocalizedText.Text("$36,000.00"), null, null, actions),
        false,
        false,
        null,
        listOf("ethereum"),
        listOf("bitcoin", "ethereum"),
    )

    private val buttons = GemHeaderActions.Buttons(
        listOf(
            GemHeaderButton(GemHeaderButtonKind.SEND, GemHeaderButtonAction.Send(null), true),
            GemHeaderButton(GemHeaderButtonKind.RECEIVE, GemHeaderButtonAction.Receive(null), true),
        ),
    )

    @Test
    fun showsWalletTotalActionsAndAssetsAndOpensTheirRoutes() {
        val routes = mutableListOf<Route>()
        val homeActions = WalletHomeActions({ routes += it }, {})
        var hidden by mutableStateOf(false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val host = remember { SnackbarHostState() }
            val rows = listOf(AssetItemRows.state(bitcoin, Currency.USD, hidden, Locale.US))
            val pinned = listOf(AssetItemRows.state(ether, Currency.USD, hidden, Locale.US))
            WalletHomeContent.content(
                state(buttons), rows, hidden, false, pinned, emptyList<Any>(), false, host, homeActions,
                AssetActions({ }, { }, null, 4), { null }, { hidden = !hidden }, { }, { },
                currentComposer, 0, 0,
            )
        }
        settle()

        var texts = texts(activity)
        assertTrue(texts.toString(), "Main Wallet" in texts)
        assertTrue(texts.toString(), "$36,000.00" in texts)
        assertTrue(texts.toString(), "Bitcoin" in texts)
        assertTrue(texts.toString(), "Ethereum" in texts)
        assertTrue(texts.toString(), "0.5 BTC" in texts)
        assertTrue(texts.toString(), "$30,000.00" in texts)

        click(activity, "header_receive")
        assertEquals(listOf<Route>(SelectAssetRoute(GemSelectAssetType.Receive)), routes)
        click(activity, "asset_bitcoin")
        assertEquals(com.brireria.android.ui.navigation.routes.AssetRoute("bitcoin"), routes.last())

        click(activity, "balance")
        texts = texts(activity)
        assertTrue(hidden)
        assertFalse(texts.toString(), "$36,000.00" in texts)
        assertFalse(texts.toString(), "0.5 BTC" in texts)
        assertTrue(texts.toString(), AssetSectionComposables.HIDDEN_BALANCE in texts)
    }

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

    private fun click(activity: ComponentActivity, tag: String) {
        val node = nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val target = generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        target.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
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
