/*
 * Shows the full results of a wallet asset search and builds their lazy-list items.
 * AssetsResultsScreen turns the view model's flows into Compose states and wraps its pin and hide
 * calls, together with the collected market list, in an Interactor. It remembers a content lambda
 * that holds those states and invokes it under the search field. AssetsResultsItemsLambda reads
 * the same kind of states each time it builds items and emits sections whose keys carry a section
 * prefix. Its markets and other-assets sections stop at PREVIEW rows until a MutableState flag,
 * flipped by that section's See all button, lets every row through.
 */
@file:JvmName("AssetsResultsScreens")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet.viewmodels.AssetsResultsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemPerpetualMarketItem
import uniffi.gemstone.GemSelectAssetState

/**
 * What a results row can do besides opening: pin or unpin the asset, hide it. [markets] are the
 * matching perpetual markets as the screen collected them (a state the list's layout reads, so a
 * market stored meanwhile reaches its row).
 */
interface Interactor {
    /**
     * A row's long-press menu calls this with the row's asset id; the screen's implementation
     * forwards it to the view model's togglePin.
     */
    fun togglePin(assetId: String)

    /**
     * The menu's Hide entry arrives here the same way and goes to the view model's hide.
     */
    fun hide(assetId: String)

    /**
     * A getter read each time the items are built, so an implementation can return a state's
     * current value rather than a copy fixed at creation.
     */
    val markets: List<GemPerpetualMarketItem>
}

/**
 * The items of the "see all" results list (the content AssetsResultsContentLambda hands to the lazy
 * column): a loader while the first search runs with nothing to show, the pinned assets, the
 * matching perpetual markets (the first [PREVIEW] until [scopeState] expands them), the other assets
 * (the first [PREVIEW] until [scopeState1] expands them), and "no results" when the search found
 * nothing. An asset row opens the asset ([action], its id), a market row the market ([action1]).
 */
class AssetsResultsItemsLambda(
    @JvmField val interactor: Interactor,
    @JvmField val action: Function1<Any?, Any?>,
    @JvmField val action1: Function1<Any?, Any?>,
    @JvmField val scopeState1: MutableState<Boolean>,
    @JvmField val scopeState: MutableState<Boolean>,
    @JvmField val refreshingFlow: State<Boolean>,
    @JvmField val loadingState: State<GemSelectAssetState>,
    @JvmField val pendingState: State<List<AssetItemState>>,
    @JvmField val successState: State<List<AssetItemState>>,
    @JvmField val viewModel: AssetsResultsViewModel,
) : Function1<LazyListScope, Unit> {
    /**
     * Keys carry a section prefix (pinned-, perp-, asset-) because lazy-list keys must be unique,
     * so an id listed in two sections does not collide.
     */
    override fun invoke(scope: LazyListScope) = with(scope) {
        val pinned = pendingState.value
        val others = successState.value
        val markets = interactor.markets
        val phase = loadingState.value
        // The loader depends on the phase or refreshingFlow alone, so during a refresh it sits
        // above rows that are already shown.
        if (phase == GemSelectAssetState.LOADING || refreshingFlow.value) {
            item(key = "loading") {
                Box(Modifier.fillMaxWidth().padding(16.dp).testTag("results_loading")) { CircularProgressIndicator() }
            }
        }
        if (pinned.isNotEmpty()) {
            item(key = "pinned-title") { AssetSectionComposables.sectionTitle("Pinned") }
            // Pinned rows are never cut to PREVIEW and get no See all button.
            items(pinned, key = { "pinned-" + it.assetId }) { row -> resultRow(row) }
        }
        if (markets.isNotEmpty()) {
            item(key = "perps-title") {
                AssetSectionComposables.sectionTitle("Perpetuals") {
                    // The toggle appears only past PREVIEW: 5 markets show no button, while 6 show
                    // the first 5 until it is pressed.
                    if (markets.size > PREVIEW) moreButton(scopeState, "results_more_perpetuals")
                }
            }
            // The choice reads scopeState while items are built, so flipping it through moreButton
            // changes between the full and the shortened list.
            val shown = if (scopeState.value) markets else markets.take(PREVIEW)
            items(shown, key = { "perp-" + it.data.perpetual.id }) { item -> marketRow(item) }
        }
        if (others.isNotEmpty()) {
            item(key = "assets-title") {
                // This heading is the view model's title rather than a fixed word.
                AssetSectionComposables.sectionTitle(viewModel.title) {
                    if (others.size > PREVIEW) moreButton(scopeState1, "results_more_assets")
                }
            }
            val shown = if (scopeState1.value) others else others.take(PREVIEW)
            items(shown, key = { "asset-" + it.assetId }) { row -> resultRow(row) }
        }
        // The empty notice follows only the phase EMPTY, not the lists' sizes, and can appear
        // together with the loader when refreshingFlow is true.
        if (phase == GemSelectAssetState.EMPTY) {
            item(key = "empty") {
                Text("No results found", style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(24.dp).testTag("results_empty"))
            }
        }
    }

    @Composable
    private fun resultRow(row: AssetItemState) {
        // Each callback captures this row's id; action takes Any?, so the id is passed untyped.
        AssetSectionComposables.assetRow(row, { action.invoke(row.assetId) }, { interactor.togglePin(row.assetId) }, { interactor.hide(row.assetId) })
    }

    @Composable
    private fun marketRow(item: GemPerpetualMarketItem) {
        // Market rows have no pin or hide menu, their subtitle slots are left out when null and
        // never masked, and a tap passes the whole item to action1.
        ListItem(
            modifier = Modifier.testTag("perpetual_" + item.data.perpetual.id).clickable { action1.invoke(item) },
            headlineContent = { Text(item.row.title, maxLines = 1) },
            supportingContent = item.row.subtitle?.let { { AssetSectionComposables.rowText(it, masked = false) } },
            trailingContent = item.row.subtitleExtra?.let { { AssetSectionComposables.rowText(it, masked = false) } },
        )
    }

    @Composable
    private fun moreButton(expanded: MutableState<Boolean>, tag: String) {
        // Flips the flag that the section's take(PREVIEW) choice reads; the label follows the same
        // flag.
        TextButton(onClick = { expanded.value = !expanded.value }, modifier = Modifier.testTag(tag)) {
            Text(if (expanded.value) "Less" else "See all")
        }
    }

    /**
     * PREVIEW bounds both capped sections and decides when their buttons appear.
     */
    companion object {
        /** Rows a section shows before it is expanded. */
        const val PREVIEW = 5
    }
}

/**
 * The wallet search's "see all" results (AssetsResultsViewModel): the route's title, a search field
 * over the results, and the first commit's results list (AssetsResultsContentLambda). An asset row
 * opens the asset ([onOpenAsset], its id), a market the perpetual ([onOpenPerpetual]).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetsResultsScreen(
    model: AssetsResultsViewModel,
    onOpenAsset: (String) -> Any?,
    onOpenPerpetual: (GemPerpetualMarketItem) -> Any?,
    onBack: () -> Any?,
) {
    // The flows become Compose states; the State objects, not their values, go to the content
    // lambda, so it can read current values whenever it builds items.
    val refreshing = model.refreshingFlow.collectAsState()
    val loading = model.loadingState.collectAsState()
    val pinned = model.pinnedAssets.collectAsState()
    val others = model.otherAssets.collectAsState()
    val marketsState = model.popularAssets.collectAsState()
    // Remembered without a key, so both sections start collapsed whenever this screen enters
    // composition.
    val assetsExpanded = remember { mutableStateOf(false) }
    val marketsExpanded = remember { mutableStateOf(false) }
    val hostState = remember { SnackbarHostState() }
    FlowEffects.collectEvents(model.messages.flow, hostState)
    // Keyed on model; the markets getter reads marketsState at each access, so a new list reaches
    // the rows without rebuilding this object.
    val interactor = remember(model) {
        object : Interactor {
            override val markets get() = marketsState.value

            override fun togglePin(assetId: String) {
                model.togglePin(assetId)
            }

            override fun hide(assetId: String) {
                model.hide(assetId)
            }
        }
    }
    // Keyed on model and interactor, so it keeps the open callbacks captured when it was created;
    // the adapters cast back to String and GemPerpetualMarketItem, and a value of another type
    // would throw ClassCastException.
    val body = remember(model, interactor) {
        AssetsResultsContentLambda(
            interactor,
            { assetId: Any? -> onOpenAsset(assetId as String) },
            { item: Any? -> onOpenPerpetual(item as GemPerpetualMarketItem) },
            assetsExpanded, marketsExpanded, refreshing, loading, pinned, others, model,
        )
    }
    Scaffold(
        modifier = Modifier.testTag("assets_results"),
        topBar = {
            TopAppBar(
                title = { Text(model.title) },
                navigationIcon = {
                    IconButton(onClick = { onBack() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null) }
                },
            )
        },
        snackbarHost = { SnackbarHost(hostState) },
    ) { padding ->
        androidx.compose.foundation.layout.Column(Modifier.fillMaxSize().padding(padding)) {
            // Bound to model.searchQuery, so typing changes the model's state with no callback
            // here.
            OutlinedTextField(
                state = model.searchQuery,
                lineLimits = TextFieldLineLimits.SingleLine,
                leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).testTag("results_search"),
            )
            // weight(1f) gives the list all the height left below the search field.
            Box(Modifier.weight(1f)) {
                // The lambda gets the Column scope, the current composer and a changed mask of 0.
                body.invoke(this, currentComposer, 0)
            }
        }
    }
}
