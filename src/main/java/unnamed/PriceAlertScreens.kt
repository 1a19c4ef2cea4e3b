/*
 * Compose screens for listing all price alerts, viewing one asset's alerts, and setting a new
 * alert. Each screen collects its view model's StateFlows with collectAsState, so every new value
 * recomposes it, and it forwards taps to view-model methods rather than changing state itself.
 * PriceAlertItemRow draws an alert row for both list screens: the all-alerts screen opens the
 * asset on tap, while the per-asset screen leaves taps inert. SetPriceAlertScreen owns the text
 * field and snackbar state, streams the typed text to the view model, and hands everything to
 * PriceAlertScreen.render.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.material3.SnackbarHostState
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
import uniffi.gemstone.GemListPhase
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemPriceAlertItem
import uniffi.gemstone.GemPriceAlertSectionKind

/** All price alerts: the device switch, then the alerts by asset (or why there are none); a row's delete removes it. */
@Composable
fun PriceAlertsScreen(viewModel: PriceAlertsViewModel, onOpenAsset: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // Each collected flow recomposes the screen when it emits a new value.
    val enabled by viewModel.enabled.collectAsState()
    val list by viewModel.list.collectAsState()
    val error by viewModel.error.collectAsState()
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.PRICE_ALERTS, context), onBack = onBack) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // The switch and a tap anywhere on the row toggle the same setting. A row tap passes
            // the negation of the current value, so enabled true sends false.
            item {
                ListItem(
                    headlineContent = { Text(PromptMapper.title(GemListRowTitle.ENABLE_PRICE_ALERTS, context)) },
                    trailingContent = { Switch(checked = enabled, onCheckedChange = { viewModel.togglePriceAlerts(it) }) },
                    modifier = Modifier.clickable { viewModel.togglePriceAlerts(!enabled) },
                )
            }
            // An error shows as a row under the switch; tapping it calls clearError.
            error?.let { text -> item { ListItem(headlineContent = { Text(text) }, modifier = Modifier.clickable { viewModel.clearError() }) } }
            // A null list gives no sections. Before the first value arrives, only the switch and
            // any error are shown.
            for (section in list?.sections.orEmpty()) {
                item {
                    // Asset sections are headed by the asset's name, and the automatic section by
                    // the auto-alerts footer text.
                    val title = when (val kind = section.kind) {
                        is GemPriceAlertSectionKind.Asset -> kind.name
                        GemPriceAlertSectionKind.Auto -> context.getString(R.string.price_alerts_auto_footer)
                    }
                    Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
                }
                // Keys are alert ids, and LazyColumn needs its keys to be unique across the whole
                // column, so an id may appear in only one section. Opening a row passes the
                // alert's asset id, not the alert id.
                items(section.items, key = { it.id }) { item ->
                    PriceAlertItemRow(item, context, onOpen = { onOpenAsset(item.data.asset.id) }, onDelete = { viewModel.delete(item) })
                }
            }
            // After the sections comes at most one status row. An empty phase words its title
            // constant with the _TITLE ending dropped, so a name like NO_ALERTS_TITLE would read
            // "No Alerts". An error phase shows ErrorMapper's prompt in the error colour. Other
            // phases, and a null list, add nothing.
            when (val phase = list?.phase) {
                is GemListPhase.Empty -> item(key = "empty") { ListItem(headlineContent = { Text(PromptMapper.words(phase.state.title.name.removeSuffix("_TITLE"))) }) }
                is GemListPhase.Error -> item(key = "failed") { ListItem(headlineContent = { Text(ErrorMapper.map(phase.error).prompt(context), color = MaterialTheme.colorScheme.error) }) }
                else -> Unit
            }
        }
    }
}

/**
 * Draws one alert row. The delete icon appears only when onDelete is not null, and a tap anywhere
 * else on the row calls onOpen.
 */
@Composable
fun PriceAlertItemRow(item: GemPriceAlertItem, context: Context, onOpen: () -> Unit, onDelete: (() -> Unit)?) {
    // The display row sits two levels down inside the alert item.
    val row = item.row.row
    // titleExtra is appended after one space when present. Without a subtitle, no supporting line
    // is drawn.
    ListItem(
        headlineContent = { Text(row.title + (row.titleExtra?.let { " $it" } ?: "")) },
        supportingContent = row.subtitle?.let { subtitle -> { Text(PromptMapper.text(subtitle.text, context)) } },
        trailingContent = {
            Row {
                // Only a Value trailing produces text here; with any other trailing, just the
                // delete icon remains.
                trailingText(row, context)?.let { Text(it, modifier = Modifier.padding(end = 8.dp)) }
                if (onDelete != null) {
                    IconButton(onClick = onDelete) { Icon(painterResource(R.drawable.ic_delete), contentDescription = context.getString(R.string.common_delete)) }
                }
            }
        },
        modifier = Modifier.clickable(onClick = onOpen),
    )
}

/**
 * A Value trailing goes through PromptMapper.text, and every other trailing kind gives null.
 */
private fun trailingText(row: GemAssetItemRow, context: Context): String? = when (val trailing = row.trailing) {
    is GemAssetItemTrailing.Value -> PromptMapper.text(trailing.value.text, context)
    else -> null
}

/** One asset's alerts: the automatic alert switch, the set alerts, and an add button. */
@Composable
fun AssetPriceAlertsScreen(viewModel: AssetPriceAlertsViewModel, onAdd: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    // The view model's toastText function is replaced on each recomposition with one that resolves
    // texts against the current context.
    viewModel.toastText = { PromptMapper.text(it, context) }
    val alerts by viewModel.alerts.collectAsState()
    val message by viewModel.message.collectAsState()
    // The add action in the top bar passes the asset id held by the view model.
    ListComposables.scaffold(
        title = PromptMapper.title(GemListRowTitle.PRICE_ALERTS, context),
        onBack = onBack,
        actions = { IconButton(onClick = { onAdd(viewModel.assetId) }) { Icon(painterResource(R.drawable.ic_add), contentDescription = null) } },
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            // Until alerts has a value, none of the asset rows show; only a message can appear.
            alerts?.let { current ->
                item {
                    val auto = current.autoRow.row
                    // The switch reads on only when the auto row's trailing is a Toggle that is
                    // on. Any other trailing shows it off.
                    val on = (auto.trailing as? GemAssetItemTrailing.Toggle)?.isOn ?: false
                    ListItem(
                        headlineContent = { Text(auto.title) },
                        trailingContent = { Switch(checked = on, onCheckedChange = { viewModel.setAutoAlert(it) }) },
                    )
                }
                // Rows here do nothing on tap; only the delete icon acts. An error phase follows
                // them as a red row, and other phases add nothing.
                items(current.alerts, key = { it.id }) { item ->
                    PriceAlertItemRow(item, context, onOpen = {}, onDelete = { viewModel.delete(item) })
                }
                (current.phase as? GemListPhase.Error)?.let { phase -> item(key = "failed") { ListItem(headlineContent = { Text(ErrorMapper.map(phase.error).prompt(context), color = MaterialTheme.colorScheme.error) }) } }
            }
            // A view-model message shows as a plain row after everything else, even while alerts
            // is null.
            message?.let { text -> item { ListItem(headlineContent = { Text(text) }) } }
        }
    }
}

/**
 * Setting an alert: the view model's state drawn by the first commit's [PriceAlertScreen.render];
 * [onSaved] gets the saved text and closes the screen; a failed save shows in the snackbar.
 */
@Composable
fun SetPriceAlertScreen(viewModel: SetPriceAlertViewModel, onSaved: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.errorMessage.collectAsState()
    // The field state and the snackbar host survive recomposition, so typed text and pending
    // messages are kept when the view state changes.
    val input = rememberTextFieldState()
    val snackbar = remember { SnackbarHostState() }
    // Keyed on the field state, this collector starts once. snapshotFlow emits the current text
    // first and then each changed text, and every emission goes to onInput. That includes text
    // written by suggestion chips or by the clear on a type change.
    LaunchedEffect(input) { snapshotFlow { input.text.toString() }.collect { viewModel.onInput(it) } }
    // showSnackbar suspends until the message is dismissed or times out, and then the flow is set
    // to null. That makes the key go from the text back to null, so the same message can show
    // again later; the run keyed on null does nothing.
    LaunchedEffect(error) {
        error?.let {
            snackbar.showSnackbar(it)
            viewModel.errorMessage.value = null
        }
    }
    // Saving takes precedence: while a save runs, the button shows a spinner even if canConfirm is
    // true.
    val button = when {
        state.isSaving -> ButtonState.Loading
        state.canConfirm -> ButtonState.Enabled
        else -> ButtonState.Disabled
    }
    // No assetRow is passed, so render's default of null leaves out the asset title. direction
    // falls back to selectedDirection when null. The prompt travels as its ordinal, and render
    // maps it back to its constant.
    PriceAlertScreen.render(
        inputState = input,
        type = state.notificationType,
        direction = state.direction ?: state.selectedDirection,
        prompt = state.prompt.ordinal,
        input = state.input,
        currentPrice = state.currentPriceText?.let { PromptMapper.text(it, context) },
        suggestions = state.suggestions,
        button = button,
        snackbar = snackbar,
        // Another kind of alert starts without a value in the session: the field is emptied with it.
        onType = { if (it != state.notificationType) input.clearText(); viewModel.onType(it) },
        onDirection = { viewModel.onDirection(it) },
        onConfirm = { viewModel.save(onSaved) },
        onBack = onBack,
    )
}
