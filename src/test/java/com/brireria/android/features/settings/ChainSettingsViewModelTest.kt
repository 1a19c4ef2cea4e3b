/*
 * Drives ChainSettingsViewModel under Robolectric with a fake settings service, a fake list
 * builder and a fixed lookup of the wallet's chains. Everything runs on Dispatchers.Unconfined, so
 * launched work starts inline, and the main looper is idled to run what gets posted. Explorers
 * keeps each chain's explorer choice in a map and can be set to throw, so the tests read both that
 * map and the model's state to tell whether a choice was stored. The last test wraps Explorers by
 * delegation and holds the node status on a CompletableDeferred, so an explorer is picked while a
 * node check is still pending.
 */
package com.brireria.android.features.settings

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uniffi.gemstone.GemAddNodeSession
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemAssetIconImage
import uniffi.gemstone.GemChainList
import uniffi.gemstone.GemChainRow
import uniffi.gemstone.GemChainSettingsServiceInterface
import uniffi.gemstone.GemExplorerRow
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemNodeCheck
import uniffi.gemstone.GemNodeListSession
import uniffi.gemstone.GemNodeSelection
import uniffi.gemstone.GemNodeStatusState
import unnamed.SelectExplorerEvent

/**
 * Chain settings: the chain list follows the search field over the wallet's chains; an explorer
 * choice with no chain open is not stored, and a refused choice is shown as an error without
 * changing the rows; one chosen while the nodes are checked stays chosen as their statuses come.
 */
@RunWith(RobolectricTestRunner::class)
class ChainSettingsViewModelTest {
    /**
     * Explorer rows and choices are kept for real in selected; the node calls answer with empty
     * lists, a throwing check or an Error status, so no test waits on a node.
     */
    private class Explorers : GemChainSettingsServiceInterface {
        /**
         * Ethereum starts on the first explorer, so a choice that was not stored leaves this value
         * in place.
         */
        val selected = mutableMapOf("ethereum" to "Etherscan")
        /**
         * While set, setExplorerName throws before it writes, so the map keeps its old choice.
         */
        var refuse = false
        /**
         * Two rows per chain, each selected only if it equals the stored name; a chain with no
         * entry gets two unselected rows.
         */
        override fun explorerRows(chain: String) = listOf("Etherscan", "Blockscout").map { GemExplorerRow(it, selected[chain] == it) }
        override fun newAddNodeSession(chain: String) = GemAddNodeSession(chain, "", null, null, false)
        override fun newNodeListSession(chain: String) = GemNodeListSession(chain, emptyList(), emptyMap())
        override fun setExplorerName(chain: String, name: String) {
            // The second test expects this exact message as the model's error text.
            if (refuse) throw IllegalArgumentException("unknown explorer $name")
            selected[chain] = name
        }
        override suspend fun addNode(chain: String, url: String) {}
        /**
         * error() throws IllegalStateException, so every node check fails.
         */
        override suspend fun checkNode(chain: String, url: String): GemNodeCheck = error("offline")
        override suspend fun deleteNode(chain: String, url: String) {}
        override suspend fun nodeStatus(chain: String, url: String): GemNodeStatusState = GemNodeStatusState.Error
        override suspend fun nodes(chain: String): List<GemNodeSelection> = emptyList()
        override suspend fun selectNode(chain: String, url: String) {}
    }

    /**
     * The only row the first test's builder returns; the later tests reuse it as the open chain.
     */
    private val ethereum = GemChainRow("ethereum", "Ethereum", null, GemAssetIcon(GemAssetIconImage.Local("ethereum"), null, null))

    /**
     * Runs every task that is due on the Robolectric main looper, which is where posted state
     * updates finish.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theChainListFollowsTheSearchFieldOverTheWalletsChains() {
        // Each builder call appends its (chains, query) pair, so the last entry is the most recent
        // request.
        val asked = mutableListOf<Pair<List<String>, String>>()
        val model = ChainSettingsViewModel(
            ApplicationProvider.getApplicationContext(),
            { chains, query ->
                asked += chains to query
                // Rows hold ethereum only when the query is a prefix of "eth"; "btc" is not, so
                // after the edit the list is empty.
                GemChainList(if ("eth".startsWith(query)) listOf(ethereum) else emptyList(), GemListPhase.Rows)
            },
            Explorers(),
            { listOf("ethereum", "bitcoin") },
            Dispatchers.Unconfined,
        )
        // Lets the load posted during construction run before the first assertion.
        idle()
        assertEquals(listOf(ethereum), model.state.value.chainList.rows)

        model.filterState.edit { append("btc") }
        // Publishes the snapshot write from the edit; without it the model never sees the new
        // query.
        androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        // Three passes, so work queued by one pass also runs before the asserts.
        repeat(3) { idle() }
        // The builder gets both wallet chains along with the typed query, not only the rows on
        // screen.
        assertEquals(listOf("ethereum", "bitcoin") to "btc", asked.last())
        assertTrue(model.state.value.chainList.rows.isEmpty())
    }

    @Test
    fun anExplorerChoiceNeedsAnOpenChainAndARefusalIsShown() {
        val explorers = Explorers()
        val model = ChainSettingsViewModel(ApplicationProvider.getApplicationContext(), { _, _ -> GemChainList(emptyList(), GemListPhase.Rows) }, explorers, { emptyList() }, Dispatchers.Unconfined)
        idle()

        // No chain is open, and the map still holds the first explorer, so the model did not store
        // the choice.
        runBlocking { model.handle(SelectExplorerEvent("Blockscout")) }
        assertEquals("Etherscan", explorers.selected["ethereum"])

        // The chain open (a choice that is stored is AccountStartTest's): a refused one is shown, its rows stay.
        model._state.value = model.state.value.copy(chainEntry = ethereum, explorers = explorers.explorerRows("ethereum"))
        // From here every choice throws IllegalArgumentException naming the explorer.
        explorers.refuse = true
        runBlocking { model.handle(SelectExplorerEvent("Nowhere")) }
        assertEquals("unknown explorer Nowhere", model.state.value.error)
        // single {} also requires that exactly one row is selected; the rows set before the
        // refusal stay as they were.
        assertEquals("Etherscan", model.state.value.explorers.single { it.isSelected }.name)
    }

    @Test
    fun anExplorerChosenWhileTheNodesAreCheckedStaysChosen() {
        val explorers = Explorers()
        // Stays incomplete until the test completes it, so nodeStatus suspends and the node check
        // is still running when the explorer is picked.
        val checked = CompletableDeferred<GemNodeStatusState>()
        // Every member except the two overrides goes to explorers, so choices still land in its
        // map.
        val service = object : GemChainSettingsServiceInterface by explorers {
            // A single node, so opening the chain starts exactly one status check.
            override suspend fun nodes(chain: String) = listOf(GemNodeSelection("https://eth.node.example.org", "eth.node.example.org", true, null))
            override suspend fun nodeStatus(chain: String, url: String) = checked.await()
        }
        val model = ChainSettingsViewModel(ApplicationProvider.getApplicationContext(), { _, _ -> GemChainList(emptyList(), GemListPhase.Rows) }, service, { emptyList() }, Dispatchers.Unconfined)
        // Opens the chain; loading its nodes reaches nodeStatus and suspends on checked.
        model.select(ethereum)
        idle()
        runBlocking { model.handle(SelectExplorerEvent("Blockscout")) }
        // Lets the status arrive after the pick; the assert shows the state written then still
        // marks the picked explorer.
        checked.complete(GemNodeStatusState.Error)
        idle()
        assertEquals("Blockscout", model.state.value.explorers.single { it.isSelected }.name)
    }
}
