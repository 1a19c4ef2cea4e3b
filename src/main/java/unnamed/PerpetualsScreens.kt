/*
 * Compose screens for the list of perpetual markets and for the wallet home's preview of them.
 * `PerpetualsScreen` feeds each change of the search text to the view model. It marks the view
 * model active only while it is on screen, and lists pinned markets before the rest. Each row can
 * open its market by asset id or flip its pin through the view model. `PerpetualsPreview` shows
 * the wallet's open positions when there are any, and otherwise the markets. Both screens only
 * read the view models' state flows and send user actions back.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsPreviewViewModel
import com.brireria.android.features.perpetuals.viewmodels.PerpetualsViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemPerpetualMarketItem

/**
 * The perpetual markets: search, pull to refresh, the pinned markets then the others; a tap opens
 * a market ([onOpen] with the id of its asset, as PerpetualRoute takes it), the pin button pins or unpins it.
 */
@Composable
fun PerpetualsScreen(viewModel: PerpetualsViewModel, onOpen: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val markets by viewModel.markets.collectAsState()
    val refreshing by viewModel.isRefreshing.collectAsState()
    val error by viewModel.error.collectAsState()
    // The search text is kept in a text-field state that survives recomposition.
    val search = rememberTextFieldState()
    // `snapshotFlow` emits the current text once at start, then after each change, so the view
    // model's query always matches the field.
    LaunchedEffect(search) { snapshotFlow { search.text.toString() }.collect { viewModel.setQuery(it) } }
    // `isActive` is true only while the list is in composition and is reset when the screen leaves
    // it.
    DisposableEffect(viewModel) {
        viewModel.isActive.value = true
        onDispose { viewModel.isActive.value = false }
    }
    ListComposables.scaffold(
        title = context.getString(R.string.perpetuals_title),
        onBack = onBack,
        loading = refreshing,
        actions = { TextButton(onClick = { viewModel.onRefresh() }) { Text(context.getString(R.string.common_refresh)) } },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                state = search,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
                lineLimits = TextFieldLineLimits.SingleLine,
            )
            // The error sits between the search field and the list.
            error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            LazyColumn(Modifier.fillMaxSize()) {
                // The list stays empty until markets load.
                val current = markets ?: return@LazyColumn
                // Keys carry a list prefix, so the same market id in both lists yields distinct
                // keys.
                items(current.pinned, key = { "pinned:" + it.data.perpetual.id }) { item -> MarketRow(item, true, viewModel, onOpen) }
                items(current.markets, key = { "market:" + it.data.perpetual.id }) { item -> MarketRow(item, false, viewModel, onOpen) }
            }
        }
    }
}

/**
 * `pinned` tells which list the row is in; the pin button asks for the opposite state.
 */
@Composable
private fun MarketRow(item: GemPerpetualMarketItem, pinned: Boolean, viewModel: PerpetualsViewModel, onOpen: (String) -> Unit) {
    val context = LocalContext.current
    val row = item.row
    ListItem(
        headlineContent = { Text(row.title) },
        // The price, then the 24h change in its tone (as the search's market rows show it).
        supportingContent = row.subtitle?.let { { Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) { Text(PromptMapper.text(it.text, context)); row.subtitleExtra?.let { extra -> AssetSectionComposables.rowText(extra, masked = false) } } } },
        trailingContent = {
            IconButton(onClick = { viewModel.setPinned(item, !pinned) }) {
                // The same pin icon is used for pinned and unpinned rows; only the list they sit
                // in differs.
                Icon(painterResource(R.drawable.ic_push_pin), contentDescription = null)
            }
        },
        modifier = Modifier.clickable { onOpen(item.data.perpetual.assetId) },
    )
}

/** The wallet home's perpetuals: open positions or markets to trade ([onOpen] with the asset id); "see all" opens the list. */
@Composable
fun PerpetualsPreview(viewModel: PerpetualsPreviewViewModel, onSeeAll: () -> Unit, onOpen: (String) -> Unit) {
    val context = LocalContext.current
    val positions by viewModel.positions.collectAsState()
    val markets by viewModel.markets.collectAsState()
    Column(Modifier.fillMaxWidth()) {
        ListItem(
            headlineContent = { Text(context.getString(R.string.perpetuals_title), style = MaterialTheme.typography.titleMedium) },
            trailingContent = { TextButton(onClick = onSeeAll) { Text(context.getString(R.string.common_details)) } },
        )
        // Open positions replace the market list when there is at least one; otherwise the markets
        // show.
        if (positions.isNotEmpty()) {
            for (position in positions) {
                ListItem(
                    headlineContent = { Text(position.perpetual.name) },
                    trailingContent = { Text(AssetItemRows.amount(position.position.size)) },
                    modifier = Modifier.clickable { onOpen(position.perpetual.assetId.toIdentifier()) },
                )
            }
        } else {
            for (market in markets) {
                ListItem(
                    headlineContent = { Text(market.perpetual.name) },
                    trailingContent = { Text(String.format("%+.2f%%", market.perpetual.pricePercentChange24h)) },
                    modifier = Modifier.clickable { onOpen(market.perpetual.assetId) },
                )
            }
        }
    }
}
