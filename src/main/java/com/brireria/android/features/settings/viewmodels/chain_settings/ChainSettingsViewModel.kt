/*
 * Keeps the chain settings screen's state in one flow. The search text reaches search through
 * snapshotFlow and fills the chain list. Picking a row sets chainEntry and reloads. handle turns
 * events into a load in ioJob or a change through the service. load builds a node list session,
 * publishes its sections and then fills in each node's status one by one. The last session is kept
 * in nodeSession, so a new explorer can rebuild the sections without listing the nodes again.
 */
package com.brireria.android.features.settings.viewmodels.chain_settings

import android.content.Context
import android.util.Log
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uniffi.gemstone.GemChainList
import uniffi.gemstone.GemChainRow
import uniffi.gemstone.GemChainSettingsServiceInterface
import uniffi.gemstone.GemNodeListSession
import unnamed.ChainSettingsEvent
import unnamed.ChainSettingsState
import unnamed.ErrorMapper
import unnamed.NodeTextEvent
import unnamed.ReloadEvent
import unnamed.ResetEvent
import unnamed.SelectExplorerEvent
import unnamed.SelectNode

/**
 * Chain settings: the wallet's chains (searchable), and for a picked chain its nodes (the built-in
 * ones and custom ones, each with its latency and latest block), the node in use and the block
 * explorer. Reloading lists the nodes and then checks each one's status in turn; a newer reload
 * cancels the one before.
 */
class ChainSettingsViewModel(
    @JvmField val context: Context,
    private val chainList: suspend (chains: List<String>, query: String) -> GemChainList,
    @JvmField val chainSettingsService: GemChainSettingsServiceInterface,
    private val chains: () -> List<String>,
    @JvmField val dispatcher: CoroutineDispatcher,
) : ViewModel() {
    /** The search field over the chain list. */
    @JvmField
    val filterState = TextFieldState()

    @JvmField
    val _state = MutableStateFlow(ChainSettingsState())

    val state: StateFlow<ChainSettingsState> = _state.asStateFlow()

    /** The running reload, cancelled by the next one. */
    @JvmField
    var ioJob: Job? = null

    /**
     * Set by every publish, including one for a chain no longer open; null after reset, when an
     * explorer change updates only the explorer rows.
     */
    private var nodeSession: GemNodeListSession? = null

    init {
        viewModelScope.launch(dispatcher) {
            // collectLatest cancels the search for the old text when the text changes again, so
            // only the newest query's list is written.
            snapshotFlow { filterState.text.toString() }.collectLatest { query -> search(query) }
        }
    }

    suspend fun search(query: String) {
        try {
            val list = chainList(chains(), query)
            _state.update { it.copy(chainList = list) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            fail("listing the chains failed", e)
        }
    }

    /** Opens [row]'s settings. */
    fun select(row: GemChainRow) {
        // The old chain's sections, explorers and error are cleared first, so its nodes never show
        // under the new row while the reload runs.
        _state.update { it.copy(chainEntry = row, sections = emptyList(), explorers = emptyList(), error = null) }
        refresh()
    }

    fun refresh() {
        viewModelScope.launch(dispatcher) { handle(ReloadEvent) }
    }

    fun reset() {
        // A load cut off here stops at its next ensureActive; with chainEntry null, publish would
        // not write its sections anyway.
        ioJob?.cancel()
        nodeSession = null
        _state.update { it.copy(chainEntry = null, sections = emptyList(), explorers = emptyList(), error = null) }
    }

    /** Does what [event] asks for the open chain; nothing when no chain is open. A null event reloads. */
    suspend fun handle(event: ChainSettingsEvent?) {
        // After reset, or before any select, every event is ignored.
        val entry = _state.value.chainEntry ?: return
        when (event ?: ReloadEvent) {
            ReloadEvent -> {
                // A single load runs at a time: the old one is cancelled before the new one takes
                // ioJob.
                ioJob?.cancel()
                ioJob = viewModelScope.launch(dispatcher) { load(entry) }
            }
            ResetEvent -> reset()
            is SelectNode -> change(entry) { chainSettingsService.selectNode(entry.chain, (event as SelectNode).url) }
            is NodeTextEvent -> change(entry) { chainSettingsService.deleteNode(entry.chain, (event as NodeTextEvent).value) }
            is SelectExplorerEvent -> {
                val name = (event as SelectExplorerEvent).explorerName
                // Only setExplorerName is caught here; on success the rows are read again and the
                // error is cleared.
                val result = runCatching { chainSettingsService.setExplorerName(entry.chain, name) }
                if (result.isSuccess) {
                    val explorers = chainSettingsService.explorerRows(entry.chain)
                    _state.update { it.copy(explorers = explorers, error = null) }
                    nodeSession?.let { session -> _state.update { it.copy(sections = session.sections(explorers)) } }
                }
                result.exceptionOrNull()?.let { error -> _state.update { it.copy(error = text(error)) } }
            }
        }
    }

    /**
     * The nodes are reloaded only when block succeeds; a failure sets the error and leaves the
     * shown nodes as they are.
     */
    private suspend fun change(entry: GemChainRow, block: suspend () -> Unit) {
        try {
            withContext(dispatcher) { block() }
            ioJob?.cancel()
            ioJob = viewModelScope.launch(dispatcher) { load(entry) }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            fail("changing the nodes failed", e)
        }
    }

    /** Lists the chain's nodes, shows them as checking, then each node's status as it comes. */
    suspend fun load(entry: GemChainRow) {
        try {
            val explorers = chainSettingsService.explorerRows(entry.chain)
            var session = chainSettingsService.newNodeListSession(entry.chain)
                .onNodes(chainSettingsService.nodes(entry.chain))
                .onChecking()
            publish(entry, session, explorers)
            // Statuses are asked for in turn, not in parallel; with three urls the screen is
            // published four times: once as checking, then once per status.
            for (url in session.nodeUrls()) {
                val status = chainSettingsService.nodeStatus(entry.chain, url)
                // This is the load's own coroutine (ioJob), so a reload or reset that cancels it
                // stops it before a stale status is written.
                kotlin.coroutines.coroutineContext.ensureActive()
                session = session.onStatus(url, status)
                // The explorers as shown now: one chosen while the nodes are checked stays chosen.
                publish(entry, session, _state.value.explorers)
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            fail("loading the nodes failed", e)
        }
    }

    private fun publish(entry: GemChainRow, session: GemNodeListSession, explorers: List<uniffi.gemstone.GemExplorerRow>) {
        nodeSession = session
        // Example: when a load for chain A ends after the user opened chain B, B's sections stay
        // as they are.
        if (_state.value.chainEntry?.chain == entry.chain) {
            _state.update { it.copy(sections = session.sections(explorers), explorers = explorers) }
        }
    }

    /**
     * Only the error changes; the chain list, sections and explorers already shown remain.
     */
    private fun fail(what: String, e: Exception) {
        Log.e("ChainSettings", what, e)
        _state.update { it.copy(error = text(e)) }
    }

    private fun text(e: Throwable): String = ErrorMapper.map(e).prompt(context)
}
