/*
 * Compose screens for the settings area: each reads its view model's state flows with
 * collectAsState and sends taps back to that model or to navigation callbacks. SettingsScreen
 * wraps settingsScreen and passes the model's refresh as the retry action. PreferencesScreen keeps
 * the row action being chosen in remembered state: a tap on the appearance or a perpetual row sets
 * it, the dialog drawn after the scaffold reads it, and any choice or dismissal clears it, which
 * closes the dialog. AboutUsScreen uses a confirming flag the same way, and DeveloperScreen shows
 * the model's message in a snackbar and then reports it shown.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.brireria.android.features.settings.viewmodels.PreferencesViewModel
import com.brireria.android.features.settings.viewmodels.SettingsViewModel
import com.brireria.android.features.settings.viewmodels.about_us.AboutUsViewModel
import com.brireria.android.features.settings.viewmodels.currency.CurrencyViewModel
import com.brireria.android.features.settings.viewmodels.developer.DeveloperViewModel
import com.duewallet.app.R
import kotlinx.coroutines.launch
import androidx.compose.runtime.rememberCoroutineScope
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemPickerOption
import uniffi.gemstone.GemRowAction
import uniffi.gemstone.PublicUrl

/** The settings tab's screens: settings, preferences, currency, about and developer. */
object SettingsComposables {
    /**
     * The settings tab: the core's sections; a row opens its screen through the view model's
     * navigation, the push notifications switch goes through [SettingsToggleAction]. [onAction]
     * retries a failed listing.
     */
    @JvmStatic
    @Composable
    fun settingsScreen(onAction: () -> Unit, state: SettingsState, viewModel: SettingsViewModel) {
        ListComposables.scaffold(title = "Settings") { padding ->
            Column(Modifier.fillMaxSize().padding(padding).testTag("settings")) {
                // The error row is drawn only while state.error is non-null, above the sections,
                // which are still listed.
                state.error?.let { error ->
                    ListItem(
                        headlineContent = { Text(error) },
                        trailingContent = { TextButton(onClick = onAction) { Text(LocalContext.current.getString(R.string.common_try_again)) } },
                    )
                }
                // A row whose action() is null does nothing on tap.
                ListSections(
                    state.sections,
                    onRow = { row -> row.action()?.let { viewModel.open(it) } },
                    onToggle = { row, on ->
                        if (row.action == GemRowAction.PushNotifications) {
                            // SettingsToggleAction gets 0 when the switch is turned on and 1 when
                            // it is turned off, together with the view model.
                            SettingsToggleAction((if (on) 0 else 1).toByte(), viewModel).invoke()
                        } else {
                            // Any other switch falls back to opening its row's action, the same as
                            // a tap.
                            viewModel.open(row.action)
                        }
                    },
                )
            }
        }
    }
}

/** The settings tab with its view model's state. */
@Composable
fun SettingsScreen(viewModel: SettingsViewModel) {
    val state by viewModel.state.collectAsState()
    // The retry is a lambda, so each press calls refresh on the model again.
    SettingsComposables.settingsScreen({ viewModel.refresh() }, state, viewModel)
}

/**
 * The preferences: links open their screens ([onOpen]), the language row the system's language
 * settings for the app, the appearance and the perpetual defaults a choice dialog, and the
 * perpetuals switch stores itself.
 */
@Composable
fun PreferencesScreen(viewModel: PreferencesViewModel, onOpen: (GemRowAction) -> Unit, onBack: () -> Unit) {
    val sections by viewModel.sections.collectAsState()
    val appearance by viewModel.appearance.collectAsState()
    val pickers by viewModel.perpetualPickers.collectAsState()
    val defaults by viewModel.perpetualDefaults.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This runs on first composition and again whenever the appearance value changes; outside
    // MainActivity the safe cast gives null and nothing is refreshed.
    LaunchedEffect(appearance) { (context as? com.brireria.android.MainActivity)?.appViewModel()?.refreshTheme() }
    // A language change recreates the activity, not the model: the language row names the new one.
    val configured = androidx.compose.ui.platform.LocalConfiguration.current.locales[0]
    // Keyed on the first configured locale, so a recreated activity sets the model's language to
    // that locale's display name.
    LaunchedEffect(configured) { viewModel.language.value = configured.displayName }
    // Null means no dialog is open. This uses plain remember, so an activity recreation resets it
    // to null and any open dialog closes.
    var choosing by remember { mutableStateOf<GemRowAction?>(null) }
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.PREFERENCES, context), onBack = onBack) { padding ->
        ListSections(
            sections,
            contentPadding = padding,
            onRow = { row ->
                when (val action = row.action()) {
                    // The language row leaves the app for the system's per-app language settings
                    // instead of opening a dialog.
                    GemRowAction.Language -> openLanguageSettings(context)
                    GemRowAction.Appearance, GemRowAction.PerpetualLeverage, GemRowAction.PerpetualMarginType,
                    GemRowAction.PerpetualTakeProfit, GemRowAction.PerpetualStopLoss -> choosing = action
                    // Rows without an action are ignored rather than handed to onOpen.
                    null -> Unit
                    else -> onOpen(action)
                }
            },
            onToggle = { _, on -> PreferencesActionFunction(1, viewModel).invoke(on) },
        )
    }
    // Reading choosing here recomposes the screen when a row sets it, and the dialog is drawn
    // after the scaffold.
    when (val action = choosing) {
        GemRowAction.Appearance -> ChoiceDialog(
            title = PromptMapper.title(GemListRowTitle.APPEARANCE, context),
            options = ThemeMode.entries.map { it to appearanceText(it, context) },
            selected = appearance,
            onDismiss = { choosing = null },
            onChoose = { mode ->
                choosing = null
                PreferencesActionFunction(0, viewModel).invoke(mode)
            },
        )
        null -> Unit
        else -> {
            // An action with no picker kind returns from the composable here, so no dialog is
            // drawn.
            val kind = pickerKind(action) ?: return
            val options: List<GemPickerOption> = when (kind) {
                PickerKind.Leverage -> pickers.leverage
                PickerKind.MarginType -> pickers.marginType
                PickerKind.TakeProfit -> pickers.takeProfit
                PickerKind.StopLoss -> pickers.stopLoss
            }
            // The defaults are converted with toInt, as the option values are, so the radio
            // matches by Int equality: a leverage default of 10 marks the option whose value is
            // 10.
            val selected = when (kind) {
                PickerKind.Leverage -> defaults.leverage
                PickerKind.MarginType -> defaults.marginType
                PickerKind.TakeProfit -> defaults.takeProfitPercent
                PickerKind.StopLoss -> defaults.stopLossPercent
            }.toInt()
            ChoiceDialog(
                title = PromptMapper.words(kind.name),
                options = options.map { it.value.toInt() to PromptMapper.text(it.label, context) },
                selected = selected,
                onDismiss = { choosing = null },
                onChoose = { value ->
                    choosing = null
                    scope.launch { viewModel.updateEarlyAccessValue(kind, value) }
                },
            )
        }
    }
}

/**
 * Only the four perpetual rows have a picker kind; Appearance and every other action give null.
 */
private fun pickerKind(action: GemRowAction): PickerKind? = when (action) {
    GemRowAction.PerpetualLeverage -> PickerKind.Leverage
    GemRowAction.PerpetualMarginType -> PickerKind.MarginType
    GemRowAction.PerpetualTakeProfit -> PickerKind.TakeProfit
    GemRowAction.PerpetualStopLoss -> PickerKind.StopLoss
    else -> null
}

fun appearanceText(mode: ThemeMode, context: Context): String = context.getString(
    when (mode) {
        ThemeMode.System -> R.string.settings_appearance_system
        ThemeMode.Light -> R.string.settings_appearance_light
        ThemeMode.Dark -> R.string.settings_appearance_dark
    },
)

private fun openLanguageSettings(context: Context) {
    // The package URI scopes the settings to this app, and FLAG_ACTIVITY_NEW_TASK lets the start
    // work from a context that is not an activity.
    val intent = android.content.Intent(android.provider.Settings.ACTION_APP_LOCALE_SETTINGS)
        .setData(android.net.Uri.fromParts("package", context.packageName, null))
        .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
    // A failed start, such as ActivityNotFoundException on systems without this settings screen,
    // is swallowed and nothing opens.
    runCatching { context.startActivity(intent) }
}

/** A dialog listing [options] with the [selected] one marked; a tap chooses and closes it. */
@Composable
fun <T> ChoiceDialog(title: String, options: List<Pair<T, String>>, selected: T?, onDismiss: () -> Unit, onChoose: (T) -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            LazyColumn {
                // Both the radio and the row call onChoose, and a null selected marks no option.
                // The dialog never closes itself, so each caller's onChoose must clear its own
                // state, as both callers here do.
                items(options) { (value, label) ->
                    ListItem(
                        headlineContent = { Text(label) },
                        leadingContent = { RadioButton(selected = value == selected, onClick = { onChoose(value) }) },
                        modifier = Modifier.clickable { onChoose(value) },
                    )
                }
            }
        },
        confirmButton = { TextButton(onClick = onDismiss) { Text(LocalContext.current.getString(R.string.common_done)) } },
    )
}

/** The currency screen of the first commit over the view model's list; a pick stores it and goes back. */
@Composable
fun CurrencyScreen(viewModel: CurrencyViewModel, onBack: () -> Unit) {
    val list by viewModel.list.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    val configured = androidx.compose.ui.platform.LocalConfiguration.current.locales[0]
    // Keyed on the configured locale, but the value stored is the JVM default locale read at that
    // moment.
    LaunchedEffect(configured) { viewModel.locale.value = java.util.Locale.getDefault() }
    CurrencyListScreenKt.CurrencyListScreen(
        list,
        viewModel.query,
        snackbar,
        { row: Any? -> viewModel.select(row as uniffi.gemstone.GemCurrencyRow) { onBack() } },
        { onBack() },
        androidx.compose.runtime.currentComposer,
        0,
    )
}

/**
 * About: the public pages ([onOpenUrl] with their address), the version, and the developer mode,
 * switched by a tap on the version after a confirmation.
 */
@Composable
fun AboutUsScreen(viewModel: AboutUsViewModel, onOpenUrl: (String) -> Unit, onBack: () -> Unit) {
    val context = LocalContext.current
    val developer by viewModel.developerEnabled.collectAsState()
    var confirming by remember { mutableStateOf(false) }
    // The three public pages are listed in this fixed order.
    val pages = listOf(
        GemListRowTitle.TERMS_OF_SERVICE to PublicUrl.TERMS_OF_SERVICE,
        GemListRowTitle.PRIVACY_POLICY to PublicUrl.PRIVACY_POLICY,
        GemListRowTitle.WEBSITE to PublicUrl.WEBSITE,
    )
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.ABOUT_US, context), onBack = onBack) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            items(pages) { (title, page) ->
                ListItem(
                    headlineContent = { Text(PromptMapper.title(title, context)) },
                    modifier = Modifier.clickable { runCatching { viewModel.url(page) }.onSuccess(onOpenUrl) },
                )
            }
            item {
                HorizontalDivider()
                ListItem(
                    headlineContent = { Text(PromptMapper.title(GemListRowTitle.VERSION, context)) },
                    trailingContent = { Text(viewModel.versionName) },
                    modifier = Modifier.clickable { confirming = true },
                )
            }
        }
    }
    if (confirming) {
        // The prompt follows the current state: Disable while developer mode is on, Enable while
        // it is off.
        val text = PromptMapper.text(if (developer) GemLocalizedText.DisableDeveloper else GemLocalizedText.EnableDeveloper, context)
        AlertDialog(
            onDismissRequest = { confirming = false },
            title = { Text(text) },
            confirmButton = {
                TextButton(onClick = {
                    confirming = false
                    viewModel.toggleDeveloper()
                }) { Text(context.getString(R.string.common_continue)) }
            },
            dismissButton = { TextButton(onClick = { confirming = false }) { Text("Cancel") } },
        )
    }
}

/** Developer tools: copyable device id, push token and store, and the clear actions. */
@Composable
fun DeveloperScreen(viewModel: DeveloperViewModel, onBack: () -> Unit) {
    val context = LocalContext.current
    val deviceId by viewModel.deviceId.collectAsState()
    val pushToken by viewModel.pushToken.collectAsState()
    val store by viewModel.store.collectAsState()
    val message by viewModel.message.collectAsState()
    val snackbar = remember { SnackbarHostState() }
    // Shown, the message is cleared: the same outcome again is a new message (it was taken as unchanged).
    LaunchedEffect(message) { message?.let { snackbar.showSnackbar(it); viewModel.messageShown() } }
    val actions = listOf(
        "Activate cancelled banners", "Clear assets", "Clear banners", "Clear delegations",
        "Clear pending transactions", "Clear perpetual markets", "Clear prices", "Clear transactions", "Clear validators",
    )
    ListComposables.scaffold(title = PromptMapper.title(GemListRowTitle.DEVELOPER, context), onBack = onBack, snackbarHostState = snackbar) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding)) {
            item { CopyableRow("Device Id", deviceId, context) }
            item { CopyableRow("Push token", pushToken, context) }
            // A null store becomes an empty string, which CopyableRow shows as "-".
            item { CopyableRow("Store", store?.name ?: "", context) }
            item { HorizontalDivider(Modifier.padding(vertical = 8.dp)) }
            // An action's code is its index in the list, passed to run with its label: "Clear
            // assets" is 1, so reordering the list changes which code each label sends.
            items(actions.size) { code ->
                ListItem(
                    headlineContent = { Text(actions[code]) },
                    modifier = Modifier.clickable { viewModel.run(code, actions[code]) },
                )
            }
        }
    }
}

/** A row with a value ("-" when empty) that a tap copies to the clipboard. */
@Composable
fun CopyableRow(title: String, value: String, context: Context) {
    // The "-" is only displayed; a tap copies the raw value, which can be empty.
    val shown = value.ifEmpty { "-" }
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(shown) },
        modifier = Modifier.clickable { copyText(context, value, title) },
    )
}
