/*
 * The JvmName places this file's top-level functions in a class called NetworkAssetsScreens. The
 * screen reads the view model's asset state and applies the filter field's text to each of the
 * three item lists. It turns the matches into row states and lays them out in one keyed LazyColumn
 * inside a pull-to-refresh container. networkAssetRow converts each row's string id back to an
 * AssetId and wires that id into the open, pin and hide callbacks the row composable takes.
 */
@file:JvmName("NetworkAssetsScreens")

package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet.viewmodels.NetworkAssetsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemListPhase

/**
 * One chain's assets in the wallet (NetworkAssetsViewModel): a filter field, then the pinned, the
 * listed and the hidden assets, each section when the state says to draw it. Pull down refreshes
 * the balances. A row opens the asset ([onOpenAsset], its id); its long-press menu pins or unpins it
 * and hides it; a hidden asset's "Show" puts it back in the wallet. Messages show in a snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NetworkAssetsScreen(model: NetworkAssetsViewModel, onOpenAsset: (AssetId) -> Any?, onBack: () -> Any?) {
    // Reading the delegated state during composition recomposes the screen whenever the view model
    // emits a new state.
    val state by model.assetsState.collectAsState()
    // Drives the refresh container's indicator; onRefresh is what sets it off.
    val refreshing by model.refreshing.collectAsState()
    // Remembered so that the same host, and any snackbar it is showing, survives recomposition.
    val hostState = remember { SnackbarHostState() }
    // Collects the mapper's event flow and shows its messages through the host.
    FlowEffects.collectEvents(model.sectionsMapper.flow, hostState)
    // The text is read during composition, so each edit in the filter field recomposes the screen
    // and refilters. Surrounding spaces are dropped, so a query of spaces alone matches
    // everything.
    val query = model.filter.text.toString().trim()
    val currency = model.currency
    // Keeps an item when the query is empty, or when its name or symbol contains the query,
    // ignoring case. For example, "eth" keeps an asset whose symbol is ETH.
    fun List<AssetItem>.rows(): List<AssetItemState> =
        filter { query.isEmpty() || it.asset.name.contains(query, true) || it.asset.symbol.contains(query, true) }
            .map { AssetItemRows.state(it, currency, false) }
    // The state's field names differ from their roles: sectionItems holds the pinned items, assets
    // the listed ones and totalItems the hidden ones.
    val pinned = state.sectionItems.rows()
    val listed = state.assets.rows()
    val hidden = state.totalItems.rows()
    Scaffold(
        modifier = Modifier.testTag("network_assets"),
        topBar = {
            TopAppBar(
                title = { Text(model.title + " · " + chainName(model.chain.id)) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        RefreshBoxes.container(refreshing, { model.onRefresh() }, Modifier.fillMaxSize().padding(padding)) {
            LazyColumn(modifier = Modifier.fillMaxSize().testTag("network_assets_list")) {
                // The filter sits inside the list as its first item, so it scrolls away with the
                // rows.
                item(key = "filter") {
                    OutlinedTextField(
                        state = model.filter,
                        lineLimits = TextFieldLineLimits.SingleLine,
                        leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("network_assets_filter"),
                    )
                }
                // A section needs both the state's flag and at least one row left after filtering;
                // a query matching no pinned asset removes the Pinned title as well.
                if (state.sections.showsPinned && pinned.isNotEmpty()) {
                    item(key = "pinned-title") { AssetSectionComposables.sectionTitle("Pinned") }
                    // Keys carry the section prefix so that every key in the LazyColumn stays
                    // distinct, which it requires.
                    items(pinned, key = { "pinned-" + it.assetId }) { row -> networkAssetRow(model, row, onOpenAsset) }
                }
                if (state.sections.showsUnpinned && listed.isNotEmpty()) {
                    // The listed rows get the model's title as a heading only when pinned rows are
                    // on screen. Without pins, the rows follow the filter directly.
                    if (pinned.isNotEmpty()) item(key = "assets-title") { AssetSectionComposables.sectionTitle(model.title) }
                    items(listed, key = { "asset-" + it.assetId }) { row -> networkAssetRow(model, row, onOpenAsset) }
                }
                if (state.sections.showsHidden && hidden.isNotEmpty()) {
                    item(key = "hidden-title") { AssetSectionComposables.sectionTitle("Hidden") }
                    // Hidden rows do not go through the long-press hide path alone; each one also
                    // gets a Show button.
                    items(hidden, key = { "hidden-" + it.assetId }) { row ->
                        androidx.compose.foundation.layout.Row {
                            // The weight lets the row take the width left over once the button has
                            // been measured.
                            androidx.compose.foundation.layout.Box(Modifier.weight(1f)) { networkAssetRow(model, row, onOpenAsset) }
                            // Passing true puts the asset back in the wallet; the next state moves
                            // it out of this section.
                            TextButton(
                                onClick = { model.setVisible(AssetId.fromIdentifier(row.assetId), true) },
                                modifier = Modifier.testTag("show_" + row.assetId),
                            ) { Text("Show") }
                        }
                    }
                }
                // Shown both when the chain has no items at all (phase Empty) and when the filter
                // leaves every section empty. For example, the query "zzz" on a chain with three
                // assets produces only this message below the field.
                if (state.sections.phase is GemListPhase.Empty || (pinned.isEmpty() && listed.isEmpty() && hidden.isEmpty())) {
                    item(key = "empty") {
                        Text(
                            text = "No assets found",
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(24.dp).testTag("network_assets_empty"),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Converts the row's string id once and passes three callbacks in order: open the asset, toggle
 * its pin, and hide it (setVisible false).
 */
@Composable
private fun networkAssetRow(model: NetworkAssetsViewModel, row: AssetItemState, onOpenAsset: (AssetId) -> Any?) {
    val assetId = AssetId.fromIdentifier(row.assetId)
    AssetSectionComposables.assetRow(
        row,
        { onOpenAsset(assetId) },
        { model.togglePin(assetId) },
        { model.setVisible(assetId, false) },
    )
}
