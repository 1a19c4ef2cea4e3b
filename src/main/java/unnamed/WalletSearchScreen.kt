/*
 * Renders the wallet search from its view model: it collects the view and a map of row contents by
 * asset id, sends the model's messages to a snackbar host, and binds the top bar's field to the
 * model's searchQuery. The list is rebuilt from the current view whenever either flow emits. Each
 * section is shown only when the view's state enables it and it has content. Asset rows in the
 * pinned and result sections both go through searchRow, which ties a row's open, pin and hide
 * actions to its asset id.
 */
@file:JvmName("WalletSearchScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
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
import com.brireria.android.features.wallet.viewmodels.WalletSearchViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemPerpetualMarketItem
import uniffi.gemstone.GemSelectAssetState

/**
 * The wallet's search (WalletSearchViewModel): the search field, then the sections the native core
 * lays out: pinned assets, assets (with "See all", [onSeeAll] with the text, when there are more),
 * pinned and other perpetual markets, or the empty state. An asset row opens the asset
 * ([onOpenAsset], its id), a market the perpetual ([onOpenPerpetual]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WalletSearchScreen(
    model: WalletSearchViewModel,
    onOpenAsset: (String) -> Any?,
    onOpenPerpetual: (GemPerpetualMarketItem) -> Any?,
    onSeeAll: (String) -> Any?,
    onBack: () -> Any?,
) {
    // Stays null until the model has a view, and the list at 412 draws nothing until then.
    val view by model.view.collectAsState()
    // The view holds only asset ids; each row's content is looked up in this map by id.
    val rows by model.rows.collectAsState()
    val hostState = remember { SnackbarHostState() }
    // The model's message flow and this screen's host state go to FlowEffects.collectEvents, and
    // the scaffold's snackbarHost shows that host.
    FlowEffects.collectEvents(model.messages.flow, hostState)
    Scaffold(
        modifier = Modifier.testTag("wallet_search"),
        topBar = {
            TopAppBar(
                title = {
                    OutlinedTextField(
                        state = model.searchQuery,
                        lineLimits = TextFieldLineLimits.SingleLine,
                        leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                        modifier = Modifier.fillMaxWidth().padding(end = 8.dp).testTag("wallet_search_field"),
                    )
                },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        val current = view
        // Each section prefixes its keys ("pinned-", "asset-", "perp-"), so an asset that is both
        // pinned and in the results gets two distinct keys. A LazyColumn does not allow duplicate
        // keys.
        LazyColumn(Modifier.fillMaxSize().padding(padding).testTag("wallet_search_list")) {
            if (current != null) {
                val state = current.state
                // mapNotNull drops ids that have no row in the map yet: pinned ids [a, b] with
                // only a in rows gives one pinned row.
                val pinned = current.pinnedAssetIds.mapNotNull { rows[it] }
                val assets = current.assetIds.mapNotNull { rows[it] }
                // The title is added only with at least one row, so the state flag alone never
                // shows an empty section.
                if (state.showsPinned && pinned.isNotEmpty()) {
                    item(key = "pinned-title") { AssetSectionComposables.sectionTitle("Pinned") }
                    items(pinned, key = { "pinned-" + it.assetId }) { row -> searchRow(model, row, onOpenAsset) }
                }
                if (state.showsAssets && assets.isNotEmpty()) {
                    item(key = "assets-title") {
                        AssetSectionComposables.sectionTitle("Assets") {
                            // The button reads the field's text when it is clicked, not when it is
                            // composed, so the latest query goes to onSeeAll.
                            if (current.hasMoreAssets) {
                                TextButton(onClick = { onSeeAll(model.searchQuery.text.toString()) }, modifier = Modifier.testTag("search_see_all")) { Text("See all") }
                            }
                        }
                    }
                    items(assets, key = { "asset-" + it.assetId }) { row -> searchRow(model, row, onOpenAsset) }
                }
                // Pinned markets come before the others. A list whose flag is off adds nothing:
                // with showsPinnedPerpetuals false and three perpetuals, the section has three
                // rows.
                val markets = (if (state.showsPinnedPerpetuals) current.pinnedPerpetuals else emptyList()) +
                    (if (state.showsPerpetuals) current.perpetuals else emptyList())
                if (markets.isNotEmpty()) {
                    item(key = "perps-title") { AssetSectionComposables.sectionTitle("Perpetuals") }
                    items(markets, key = { "perp-" + it.data.perpetual.id }) { item ->
                        ListItem(
                            modifier = Modifier.testTag("perpetual_" + item.data.perpetual.id).clickable { onOpenPerpetual(item) },
                            headlineContent = { Text(item.row.title, maxLines = 1) },
                            supportingContent = item.row.subtitle?.let { { AssetSectionComposables.rowText(it, masked = false) } },
                            trailingContent = item.row.subtitleExtra?.let { { AssetSectionComposables.rowText(it, masked = false) } },
                        )
                    }
                }
                // Checked separately from the sections above, so the empty text is added whenever
                // the phase is EMPTY.
                if (state.phase == GemSelectAssetState.EMPTY) {
                    item(key = "empty") {
                        // The text is built from the title constant's name: "_TITLE" is cut off
                        // the end and the rest goes to PromptMapper.words.
                        Text(
                            PromptMapper.words(current.emptyState.title.name.removeSuffix("_TITLE")),
                            style = MaterialTheme.typography.titleMedium,
                            modifier = Modifier.padding(24.dp).testTag("wallet_search_empty"),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Binds one asset row's three actions to its asset id: opening it, toggling its pin in the model,
 * and hiding it.
 */
@Composable
private fun searchRow(model: WalletSearchViewModel, row: AssetItemState, onOpenAsset: (String) -> Any?) {
    AssetSectionComposables.assetRow(row, { onOpenAsset(row.assetId) }, { model.togglePin(row.assetId) }, { model.hide(row.assetId) })
}
