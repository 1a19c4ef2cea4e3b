@file:JvmName("SelectAssetComposables")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.brireria.android.features.assets.viewmodels.select.SelectAssetViewModel
import com.duewallet.app.R
import kotlinx.coroutines.launch
import uniffi.gemstone.Asset
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemEmptyStateAction
import uniffi.gemstone.GemSelectAssetState
import uniffi.gemstone.GemSelectAssetTitle
import uniffi.gemstone.GemSelectAssetType
import uniffi.gemstone.GemSelectRowAction

/*
 * The asset picker (SelectAssetScreen's body). Top-level functions: the compiled screens call them
 * with their masks, which a dispatch receiver would shift.
 */

/**
 * How a screen without a given picker model gets one for a select type; asked once per type and
 * factory. The payment's asset pick ([PaymentAssetRoute]) provides it; the other route screens build
 * their picker model themselves and hand it in, so without a provider [selectAssetViewModel] throws.
 */
val LocalSelectAssetViewModels: ProvidableCompositionLocal<((GemSelectAssetType) -> SelectAssetViewModel)?> =
    staticCompositionLocalOf { null }

/** The picker model for [type] (ViewModelHelper.selectAssetViewModel of the compiled screens). */
@Composable
fun selectAssetViewModel(type: GemSelectAssetType): SelectAssetViewModel {
    val factory = LocalSelectAssetViewModels.current ?: throw IllegalStateException("no asset picker model for $type")
    return remember(factory, type) { factory(type) }
}

/**
 * The picker: a title for its purpose, a search field, chain and balance filters when the picker
 * has them, the recent assets, then the sections of found assets. A row either opens the asset
 * ([onNavigate], pickers that lead on: send, receive, buy, search) or picks it ([onSelect]); in the
 * manage picker a row's switch enables or disables the asset. An empty list offers the empty
 * state's actions ([onEmptyAction]; adding a custom token goes to [onAddToken]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetSelectionScreen(
    title: String? = null,
    autoFocus: Boolean = false,
    onBack: () -> Any?,
    onSelect: (Any?) -> Any?,
    onNavigate: (Any?) -> Any?,
    onAddToken: (() -> Any?)? = null,
    onEmptyAction: ((GemEmptyStateAction) -> Any?)? = null,
    header: (@Composable () -> Any?)? = null,
    model: SelectAssetViewModel,
    modifier: Modifier? = null,
) {
    val walletFlow by model.walletFlow.collectAsState()
    val query by model.query.collectAsState()
    val view by model.view.collectAsState()
    val rows by model.rows.collectAsState()
    val recents by model.recents.collectAsState()
    val filter by model.filterView.collectAsState()
    val scope = rememberCoroutineScope()
    val flow = walletFlow?.flow
    val pick: (String) -> Unit = { assetId ->
        scope.launch {
            val asset: Asset = model.onSelect(assetId) ?: return@launch
            if (flow?.rowAction == GemSelectRowAction.NAVIGATE) onNavigate(asset) else onSelect(asset)
        }
    }
    Scaffold(
        modifier = (modifier ?: Modifier).testTag("select_asset"),
        topBar = {
            TopAppBar(
                title = { Text(title ?: flow?.title?.let { selectTitle(it) } ?: "") },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
                actions = {
                    if (walletFlow?.showsAddToken == true && onAddToken != null) {
                        IconButton(onClick = { onAddToken() }, modifier = Modifier.testTag("add_token")) {
                            Icon(painterResource(R.drawable.ic_add), contentDescription = null)
                        }
                    }
                },
            )
        },
    ) { padding ->
        // The sections' rows are read here, in the screen's scope, so a change recomposes it.
        val sections = view.sections.map { section -> section to section.assetIds.mapNotNull { rows[it] } }
        val empty = view.state == GemSelectAssetState.EMPTY
        val chains = walletFlow?.chains.orEmpty()
        val filterView = filter
        // One lazy list for the whole screen: the search field and the filters scroll with the rows.
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).testTag("select_list")) {
            if (header != null) {
                item(key = "header") { header() }
            }
            item(key = "search") {
                OutlinedTextField(
                    value = query,
                    onValueChange = { model.onQuery(it) },
                    singleLine = true,
                    leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("select_asset_search"),
                )
            }
            if (filterView != null && (walletFlow?.showsChainFilter == true || filterView.showsBalanceToggle)) {
                item(key = "filters") {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
                    ) {
                        if (filterView.showsBalanceToggle) {
                            FilterChip(selected = filterView.hasBalance, onClick = { model.onBalanceFilter(!filterView.hasBalance) }, label = { Text("Balance") })
                        }
                        if (walletFlow?.showsChainFilter == true) {
                            chains.forEach { chain ->
                                FilterChip(
                                    selected = chain in filterView.selectedChains,
                                    onClick = { model.onChainToggled(chain) },
                                    label = { Text(chainName(chain)) },
                                    modifier = Modifier.testTag("chain_$chain"),
                                )
                            }
                        }
                    }
                }
            }
            if (recents.isNotEmpty()) {
                item(key = "recents-title") { AssetSectionComposables.sectionTitle(stringResource(R.string.recent_activity_title)) }
                items(recents, key = { "recent-" + it.assetId }) { row -> pickerRow(row, toggle = null) { pick(row.assetId) } }
            }
            sections.forEach { (section, sectionRows) ->
                if (sectionRows.isNotEmpty()) {
                    if (AssetSectionComposables.sectionKindName(section.kind) != null) {
                        // The first commit's section title item (AssetSectionLambda kind 0).
                        item(key = "title-" + section.kind) { AssetSectionLambda(section.kind, 0).invoke(this, currentComposer, 0) }
                    }
                    items(sectionRows, key = { section.kind.name + "-" + it.assetId }) { row ->
                        pickerRow(row, toggle = { enabled -> model.onToggle(row.assetId, enabled) }) { pick(row.assetId) }
                    }
                }
            }
            if (empty) {
                item(key = "empty") {
                    Column(modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("select_asset_empty"), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(text = "No assets found", style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
                        walletFlow?.emptyState?.actions.orEmpty().forEach { action ->
                            TextButton(onClick = {
                                if (action == GemEmptyStateAction.ADD_CUSTOM_TOKEN && onAddToken != null) onAddToken() else onEmptyAction?.invoke(action)
                                if (action == GemEmptyStateAction.CLEAR_FILTERS) model.onClearFilters()
                            }) {
                                Text(PromptMapper.words(action.name))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun pickerRow(state: AssetItemState, toggle: ((Boolean) -> Unit)?, onClick: () -> Unit) {
    // The row is the first commit's AssetRowComponents.AssetItemRow: icon, title, price line, and the
    // trailing the picker's mode gives (value, or the switch of "manage assets", which reports the
    // new Toggle through the row's callback).
    CompositionLocalProvider(AssetRowSlots.LocalToggleTag provides "toggle_" + state.assetId) {
        AssetRowComponents.AssetItemRow(
            state.row,
            ButtonSize.Middle,
            Modifier.testTag("select_" + state.assetId).clickable { onClick() },
            false,
            { trailing: Any? ->
                if (trailing is GemAssetItemTrailing.Toggle) toggle?.invoke(trailing.isOn)
                Unit
            },
            null,
            currentComposer,
            0,
            0,
        )
    }
}

/** The picker's title for its purpose. */
@Composable
fun selectTitle(title: GemSelectAssetTitle): String = when (title) {
    GemSelectAssetTitle.RECEIVE, GemSelectAssetTitle.RECEIVE_COLLECTION -> stringResource(R.string.wallet_receive)
    GemSelectAssetTitle.BUY -> stringResource(R.string.wallet_buy)
    GemSelectAssetTitle.SWAP_PAY, GemSelectAssetTitle.SWAP_RECEIVE -> stringResource(R.string.wallet_swap)
    GemSelectAssetTitle.SELECT_ASSET -> stringResource(R.string.assets_select_asset)
    else -> PromptMapper.words(title.name)
}

/** A chain's name ("smartchain" reads "BNB Smart Chain"): the title of the core's row for the chain. */
fun chainName(chain: String): String = uniffi.gemstone.chainRow(chain).title
