package unnamed

import android.content.Context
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
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.price_alerts.viewmodels.AssetPriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.PriceAlertsViewModel
import com.brireria.android.features.price_alerts.viewmodels.SetPriceAlertViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemAssetItemRow
import uniffi.gemstone.GemAssetItemTrailing
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemPriceAlertItem
import uniffi.gemstone.GemPriceAlertSectionKind
import uniffi.gemstone.PriceAlertDirection
import uniffi.gemstone.PriceAlertNotificationType

/** All price alerts: the device switch, then the alerts by asset; a row's delete removes it. */
@Composable
fun PriceAlertsScreen(viewModel: PriceAlertsViewModel, onOpenAsset: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val enabled by viewModel.enabled.collectAsState()
    val list by viewModel.list.collectAsState()
    val error by viewModel.error.collectAsState()
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.PRICE_ALERTS, context), onBack = onBack) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item {
                ListItem(
                    headlineContent = { Text(PromptMapper.title(GemListRowTitle.ENABLE_PRICE_ALERTS, context)) },
                    trailingContent = { Switch(checked = enabled, onCheckedChange = { viewModel.togglePriceAlerts(it) }) },
                    modifier = Modifier.clickable { viewModel.togglePriceAlerts(!enabled) },
                )
            }
            error?.let { text -> item { ListItem(headlineContent = { Text(text) }, modifier = Modifier.clickable { viewModel.clearError() }) } }
            for (section in list?.sections.orEmpty()) {
                item {
                    val title = when (val kind = section.kind) {
                        is GemPriceAlertSectionKind.Asset -> kind.name
                        GemPriceAlertSectionKind.Auto -> context.getString(R.string.price_alerts_auto_footer)
                    }
                    Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
                items(section.items, key = { it.id }) { item ->
                    PriceAlertItemRow(item, context, onOpen = { onOpenAsset(item.data.asset.id) }, onDelete = { viewModel.delete(item) })
                }
            }
        }
    }
}

@Composable
fun PriceAlertItemRow(item: GemPriceAlertItem, context: Context, onOpen: () -> Unit, onDelete: (() -> Unit)?) {
    val row = item.row.row
    ListItem(
        headlineContent = { Text(row.title + (row.titleExtra?.let { " $it" } ?: "")) },
        supportingContent = row.subtitle?.let { subtitle -> { Text(PromptMapper.text(subtitle.text, context)) } },
        trailingContent = {
            Row {
                trailingText(row, context)?.let { Text(it, modifier = Modifier.padding(end = 8.dp)) }
                if (onDelete != null) {
                    IconButton(onClick = onDelete) { Icon(painterResource(R.drawable.ic_delete), contentDescription = context.getString(R.string.common_delete)) }
                }
            }
        },
        modifier = Modifier.clickable(onClick = onOpen),
    )
}

private fun trailingText(row: GemAssetItemRow, context: Context): String? = when (val trailing = row.trailing) {
    is GemAssetItemTrailing.Value -> PromptMapper.text(trailing.value.text, context)
    else -> null
}

/** One asset's alerts: the automatic alert switch, the set alerts, and an add button. */
@Composable
fun AssetPriceAlertsScreen(viewModel: AssetPriceAlertsViewModel, onAdd: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    viewModel.toastText = { PromptMapper.text(it, context) }
    val alerts by viewModel.alerts.collectAsState()
    val message by viewModel.message.collectAsState()
    ListComposables.scaffold(
        title = PromptMapper.title(GemListRowTitle.PRICE_ALERTS, context),
        onBack = onBack,
        actions = { IconButton(onClick = { onAdd(viewModel.assetId) }) { Icon(painterResource(R.drawable.ic_add), contentDescription = null) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            alerts?.let { current ->
                item {
                    val auto = current.autoRow.row
                    val on = (auto.trailing as? GemAssetItemTrailing.Toggle)?.isOn ?: false
                    ListItem(
                        headlineContent = { Text(auto.title) },
                        trailingContent = { Switch(checked = on, onCheckedChange = { viewModel.setAutoAlert(it) }) },
                    )
                }
                items(current.alerts, key = { it.id }) { item ->
                    PriceAlertItemRow(item, context, onOpen = {}, onDelete = { viewModel.delete(item) })
                }
            }
            message?.let { text -> item { ListItem(headlineContent = { Text(text) }) } }
        }
    }
}

/**
 * Setting an alert: price or percent change, the direction, the value (with the core's
 * suggestions), and the save button; [onSaved] gets the saved text and closes the screen.
 */
@Composable
fun SetPriceAlertScreen(viewModel: SetPriceAlertViewModel, onSaved: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    val input = rememberTextFieldState()
    LaunchedEffect(input) { snapshotFlow { input.text.toString() }.collect { viewModel.onInput(it) } }
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.SET_PRICE_ALERT, context), onBack = onBack) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Row {
                for (type in listOf(PriceAlertNotificationType.PRICE, PriceAlertNotificationType.PRICE_PERCENT_CHANGE)) {
                    FilterChip(
                        selected = state.notificationType == type,
                        onClick = { viewModel.onType(type) },
                        label = { Text(PromptMapper.words(type.name)) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            Row {
                for (direction in PriceAlertDirection.entries) {
                    FilterChip(
                        selected = state.selectedDirection == direction,
                        onClick = { viewModel.onDirection(direction) },
                        label = { Text(PromptMapper.words(direction.name)) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            Text(PromptMapper.words(state.prompt.name), style = MaterialTheme.typography.titleMedium)
            state.currentPriceText?.let { Text(PromptMapper.text(it, context)) }
            OutlinedTextField(
                state = input,
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                placeholder = { Text(state.input.placeholder) },
                lineLimits = TextFieldLineLimits.SingleLine,
            )
            Row {
                for (suggestion in state.suggestions) {
                    FilterChip(
                        selected = false,
                        onClick = { input.edit { replace(0, length, suggestion.inputText) } },
                        label = { Text(AmountFormatter.formatAmount(suggestion.label)) },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
            error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Button(
                onClick = { viewModel.save(onSaved) },
                enabled = state.canConfirm && !state.isSaving,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) { Text(context.getString(R.string.transfer_confirm)) }
        }
    }
}
