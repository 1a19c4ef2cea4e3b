package com.brireria.android

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.brireria.android.data.services.store.database.NodesDao
import com.duewallet.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.Node
import uniffi.gemstone.NodeState
import unnamed.AddNodeRoute
import unnamed.ChainSettingsRoute
import unnamed.DbNodeStore
import unnamed.PromptMapper

/**
 * A custom node from the start: the preferences' networks, a chain of the wallet, its add
 * button opens the node import, where a typed url is checked before it can be imported. The check
 * asks the node over the network (offline here), so the url is refused with the error and Import
 * stays off; text that is no url is not checked at all. A custom node kept in the app's node store
 * is listed beside the app's node, and a tap on it makes it the chain's node in use; deleted, the app's node is used again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = App::class, qualifiers = "w411dp-h1000dp")
class NodeStartTest {
    @After
    fun closeApp() = close()

    @Test
    fun aTypedNodeUrlIsCheckedAndRefusedWhenTheCheckFails() {
        importWatchWallet()
        val activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PREFERENCES, app()), PromptMapper.title(GemListRowTitle.NETWORKS, app()), "Bitcoin")
        // The chain's top bar: its add button is the one clickable without a label.
        runMain { addButton(activity) != null }
        addButton(activity)!!.config[SemanticsActions.OnClick].action!!.invoke()
        frames(10)
        assertEquals(AddNodeRoute("bitcoin"), activity.appViewModel().navigator.currentRoute)
        waitForText(activity, app().getString(R.string.nodes_import_node_title))
        val failed = app().getString(R.string.errors_error_occurred)

        type(activity, app().getString(R.string.common_url), "node")
        frames(30)
        assertFalse(screenText(activity).toString(), screenText(activity).any { it.contains(failed) })
        assertTrue(disabled(activity))

        // Pasted with a trailing space, the url is checked all the same.
        type(activity, app().getString(R.string.common_url), "https://btc.node.example.org ")
        waitForText(activity, failed)
        assertTrue(disabled(activity))
        // Back from the node import, the chain's nodes show again (the settings are rebuilt from their route).
        activity.onBackPressedDispatcher.onBackPressed()
        waitForText(activity, app().getString(R.string.app_name) + " Node")
    }

    @Test
    fun aTappedCustomNodeBecomesTheChainsNode() {
        importWatchWallet()
        val url = "https://btc.custom-node.example.org"
        runBlocking(Dispatchers.IO) { DbNodeStore(app().registry().nodesDao.get() as NodesDao).addNode("bitcoin", Node(url, NodeState.ACTIVE, 0)) }
        val activity = start()
        settingsRow(activity, PromptMapper.title(GemListRowTitle.PREFERENCES, app()), PromptMapper.title(GemListRowTitle.NETWORKS, app()), "Bitcoin")
        waitForText(activity, app().getString(R.string.app_name) + " Node", "btc.custom-node.example.org")
        val service = app().registry().createChainSettingsService()
        fun selected() = runBlocking(Dispatchers.IO) { service.nodes("bitcoin") }.single { it.isSelected }.url
        assertEquals("https://bitcoin.nodes.duewallet.com", selected())

        click(activity, "btc.custom-node.example.org")
        runMain { selected() == url }
        assertEquals(url, selected())

        // Deleted (after the core's confirmation, before which nothing goes), the node in use goes and the app's node is used again.
        click(activity, app().getString(R.string.common_delete))
        waitForText(activity, "Are you sure you want to delete btc.custom-node.example.org?")
        assertEquals(url, selected())
        click(activity, "confirm_delete")
        runMain { selected() != url }
        assertEquals(listOf("https://bitcoin.nodes.duewallet.com"), runBlocking(Dispatchers.IO) { service.nodes("bitcoin") }.filter { it.isSelected || it.url == url }.map { it.url })

        // The system back from the chain's nodes returns to the chain list.
        activity.onBackPressedDispatcher.onBackPressed()
        runMain { screenText(activity).none { it.contains(" Node") } }
        assertEquals(ChainSettingsRoute, activity.appViewModel().navigator.currentRoute)
        // A search that finds no chain says so.
        nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("zzz"))
        waitForText(activity, "No Results Found")
    }

    private fun addButton(activity: MainActivity): SemanticsNode? = nodes(activity).firstOrNull { node ->
        node.config.getOrNull(SemanticsActions.OnClick) != null && node.config.getOrNull(SemanticsProperties.Role) != null &&
            all(node).none { it.config.getOrNull(SemanticsProperties.Text) != null || it.config.getOrNull(SemanticsProperties.ContentDescription) != null }
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun disabled(activity: MainActivity): Boolean {
        val import = app().getString(R.string.wallet_import_action)
        val label = nodes(activity).first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == import } }
        val button = generateSequence(label) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        return button.config.contains(SemanticsProperties.Disabled)
    }
}
