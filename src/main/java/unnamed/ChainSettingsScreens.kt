/*
 * Builds the chain settings screens from three view models: the chain list or a picked chain's
 * nodes and explorers, the add-node screen, and the services' status page. Each screen collects
 * its view model's state flow as Compose state, so every new state recomposes it. User actions go
 * back either as direct calls (select, reset, import, refresh) or as ChainSettingsEvent values
 * passed to handle inside a coroutine. The chain page is chosen by whether state.chainEntry is
 * set. A node's delete goes through a confirmation dialog whose open flag lives only in that row's
 * composition.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import android.content.Context
import com.brireria.android.features.settings.viewmodels.chain_settings.AddNodeViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ChainSettingsViewModel
import com.brireria.android.features.settings.viewmodels.chain_settings.ServiceStatusViewModel
import com.duewallet.app.R
import kotlinx.coroutines.launch
import uniffi.gemstone.GemAddNodePhase
import uniffi.gemstone.GemChainSettingsSection
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemNodeCheckRow
import uniffi.gemstone.GemNodeRow
import uniffi.gemstone.GemNodeRowTitle
import uniffi.gemstone.GemNodeSyncState
import uniffi.gemstone.LatencyType

/**
 * Chain settings: the chain list with its search field, or the picked chain's nodes (a tap uses
 * a node, a custom node can be deleted once confirmed) and explorers (a tap makes it the chain's explorer).
 * [onAddNode] opens the add-node screen for the chain; [onStatus] the services' status (the
 * screen's third page in the first commit: chain list, a chain's nodes, status).
 */
@Composable
fun ChainSettingsScreen(viewModel: ChainSettingsViewModel, onAddNode: (String) -> Unit, onBack: () -> Unit, onStatus: () -> Unit) {
    // Collected as Compose state, so every new ChainSettingsState recomposes the whole screen and
    // both pages read from the same value.
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A null chainEntry selects the chain list page; any picked chain selects the nodes and
    // explorers page below the early return.
    val entry = state.chainEntry
    if (entry == null) {
        ListComposables.scaffold(
            title = PromptMapper.title(uniffi.gemstone.GemListRowTitle.NETWORKS, context),
            onBack = onBack,
            actions = { TextButton(onClick = onStatus) { Text(PromptMapper.title(uniffi.gemstone.GemListRowTitle.STATUS, context)) } },
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                // The field is bound to the view model's filterState, so the typed text is held by
                // the view model rather than remembered here.
                OutlinedTextField(
                    state = viewModel.filterState,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                    lineLimits = TextFieldLineLimits.SingleLine,
                )
                // When the list phase is Empty, one extra row shows the empty state's title name
                // with a trailing _TITLE removed, turned into words by PromptMapper.words.
                LazyColumn(Modifier.fillMaxSize()) {
                    // Rows are keyed by chain, so a row keeps its item state when filtering moves
                    // it; lazy list keys must be unique, so two rows of one chain would throw.
                    items(state.chainList.rows, key = { it.chain }) { row ->
                        ListItem(headlineContent = { Text(row.title) }, modifier = Modifier.clickable { viewModel.select(row) })
                    }
                    (state.chainList.phase as? GemListPhase.Empty)?.let { empty ->
                        item { ListItem(headlineContent = { Text(PromptMapper.words(empty.state.title.name.removeSuffix("_TITLE"))) }) }
                    }
                }
            }
        }
        // Returning here keeps the chain page from composing, along with its BackHandler, while no
        // chain is picked.
        return
    }
    // While a chain is open, system back calls reset, which returns to the chain list instead of
    // leaving the screen, the same as the top bar's back.
    BackHandler { viewModel.reset() }
    // The add action passes the open chain's id to onAddNode, so the add-node screen knows which
    // chain the node is for.
    ListComposables.scaffold(
        title = entry.title,
        onBack = { viewModel.reset() },
        actions = {
            IconButton(onClick = { onAddNode(entry.chain) }) { Icon(painterResource(R.drawable.ic_add), contentDescription = null) }
        },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The last failed change's text is the list's first row, above every section.
            state.error?.let { error -> item { ListItem(headlineContent = { Text(error) }) } }
            for (section in state.sections) {
                // Node keys carry a "node:" prefix and explorer keys an "explorer:" prefix, so a
                // url and an explorer name that happen to match don't clash within this one lazy
                // list. handle is called inside scope.launch, so it may suspend; that scope is
                // cancelled when the screen leaves composition.
                when (section) {
                    is GemChainSettingsSection.Nodes -> items(section.rows, key = { "node:" + it.node.url }) { row ->
                        NodeRow(row, context,
                            onSelect = { scope.launch { viewModel.handle(SelectNode(row.node.url)) } },
                            onDelete = { scope.launch { viewModel.handle(NodeTextEvent(row.node.url)) } })
                    }
                    is GemChainSettingsSection.Explorers -> {
                        // The divider is only emitted for an Explorers section, which separates it
                        // from the nodes above.
                        item { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
                        // The radio button has a null onClick, so only the row's clickable
                        // selects, and each tap sends the explorer's name.
                        items(section.rows, key = { "explorer:" + it.name }) { row ->
                            ListItem(
                                headlineContent = { Text(row.name) },
                                leadingContent = { RadioButton(selected = row.isSelected, onClick = null) },
                                modifier = Modifier.clickable { scope.launch { viewModel.handle(SelectExplorerEvent(row.name)) } },
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one node as a row with its title, its latency tag, a radio mark for the selected node and,
 * only when canDelete, a delete icon. The icon opens a confirmation dialog before onDelete runs.
 */
@Composable
private fun NodeRow(row: GemNodeRow, context: Context, onSelect: () -> Unit, onDelete: () -> Unit) {
    // Remembered per url, so if a slot is reused for another node, its dialog starts closed.
    var deleting by remember(row.node.url) { mutableStateOf(false) }
    // A Host title shows the host; the app's own nodes show the app name, " Node " and the title's
    // flag.
    val title = when (val t = row.title) {
        is GemNodeRowTitle.Host -> t.host
        is GemNodeRowTitle.GemNode -> context.getString(R.string.app_name) + " Node " + t.flag
    }
    // latencyRow gets the row's title as its title, but only its tag text, tag type and style are
    // used here.
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = {
            val latency = ListRowMapper.latencyRow(row.latencyStatus, context, title, null)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The mark and the text share latency.titleTagStyle, so both carry the same color
                // for a given latency status.
                CoroutineJobKt.TagMark(latency.titleTagType, latency.titleTagStyle)
                Text(latency.titleTag, color = latency.titleTagStyle.color())
            }
        },
        leadingContent = { RadioButton(selected = row.node.isSelected, onClick = null) },
        trailingContent = if (row.canDelete) {
            { IconButton(onClick = { deleting = true }) { Icon(painterResource(R.drawable.ic_delete), contentDescription = context.getString(R.string.common_delete)) } }
        } else {
            // A null trailing slot leaves non-deletable nodes without a delete icon.
            null
        },
        modifier = Modifier.clickable(onClick = onSelect),
    )
    // The core's confirmation comes before the node goes.
    if (deleting) {
        // Confirming closes the dialog and then calls onDelete; Cancel or a tap outside only
        // closes it. The text comes from the row's deletePrompt.
        AlertDialog(
            onDismissRequest = { deleting = false },
            text = { Text(PromptMapper.text(row.deletePrompt, context)) },
            confirmButton = { TextButton(onClick = { deleting = false; onDelete() }, modifier = Modifier.testTag("confirm_delete")) { Text(context.getString(R.string.common_delete)) } },
            dismissButton = { TextButton(onClick = { deleting = false }) { Text("Cancel") } },
        )
    }
}

/** Adding a node: the url field, what the check found, and the import button. */
@Composable
fun AddNodeScreen(viewModel: AddNodeViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val viewState by viewModel.viewState.collectAsState()
    // The url text is remembered here, not in the view model; the view model only sees it through
    // onInput.
    val url = rememberTextFieldState()
    // snapshotFlow emits only when the trimmed text differs from its previous value, so typing "a"
    // then "a " calls onInput once with "a". The effect is keyed on url, so it starts once per
    // text state.
    LaunchedEffect(url) { snapshotFlow { url.text.toString().trim() }.collect { viewModel.onInput(it) } }
    ListComposables.scaffold(title = context.getString(R.string.nodes_import_node_title), onBack = onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                state = url,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                label = { Text(context.getString(R.string.common_url)) },
                lineLimits = TextFieldLineLimits.SingleLine,
            )
            // viewState can be null before the view model has one; null, like any phase not
            // handled here, shows nothing.
            when (val phase = viewState?.phase) {
                is GemAddNodePhase.Ready -> phase.rows.forEach { row -> NodeCheckRow(row, context) }
                is GemAddNodePhase.Failed -> ListItem(headlineContent = { Text(getErrorMessage(phase.error, context)) })
                // While the node is being checked, a placeholder row stands in for the results.
                GemAddNodePhase.Checking -> ListItem(headlineContent = { Text("…") })
                else -> Unit
            }
            // Comparing with true treats a null viewState as no warning.
            if (viewState?.showsWarning == true) {
                ListItem(headlineContent = { Text(context.getString(R.string.common_warning)) })
            }
            // The button is enabled only when canImport is true, which a null viewState is not.
            // import receives onBack as its callback.
            Button(
                onClick = { viewModel.import(onBack) },
                enabled = viewState?.canImport == true,
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) { Text(context.getString(R.string.wallet_import_action)) }
        }
    }
}

/**
 * Shows one node check result as a row with a string resource label on the left and its value on
 * the right.
 */
@Composable
private fun NodeCheckRow(row: GemNodeCheckRow, context: Context) {
    // InSync shows ✓ only for IN_SYNC and ✗ for any other sync state. toInt truncates the latency,
    // so 12.9 ms is shown as 12.
    val (title, value) = when (row) {
        is GemNodeCheckRow.ChainId -> R.string.nodes_import_node_chain_id to row.value
        is GemNodeCheckRow.InSync -> R.string.nodes_import_node_in_sync to if (row.state == GemNodeSyncState.IN_SYNC) "✓" else "✗"
        is GemNodeCheckRow.LatestBlock -> R.string.nodes_import_node_latest_block to AmountFormatter.formatAmount(row.value)
        is GemNodeCheckRow.Latency -> R.string.nodes_import_node_latency to context.getString(R.string.common_latency_in_ms, row.milliseconds.toInt())
    }
    ListItem(headlineContent = { Text(context.getString(title)) }, trailingContent = { Text(value) })
}

/** The services' status (API endpoints and stream) with a refresh. */
@Composable
fun ServiceStatusScreen(viewModel: ServiceStatusViewModel, onBack: () -> Unit) {
    // The sections come ready-made from the view model; refresh re-runs the checks and the new
    // sections recompose the list. The scaffold's padding goes to ListSections as content padding.
    val sections by viewModel.sections.collectAsState()
    val context = LocalContext.current
    ListComposables.scaffold(
        title = PromptMapper.title(uniffi.gemstone.GemListRowTitle.STATUS, context),
        onBack = onBack,
        actions = { TextButton(onClick = { viewModel.refresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        ListSections(sections, contentPadding = padding)
    }
}
