/*
 * Two Compose screens of wallet import, each reading its view model's StateFlows through
 * collectAsState so it redraws on every new value. ImportWalletTypeScreen lists the multicoin
 * wallet and then one row per chain, and each tap builds an ImportRequest for onSelect.
 * ImportWalletScreen shows the import kinds as tabs over a single input string held in the view
 * model. Every tab switch and every edit goes through onInputChanged with the index of a kind.
 * kindTitle labels both the tabs and the field.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.TextField
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletTypeViewModel
import com.brireria.android.features.onboarding.viewmodels.import_wallet.ImportWalletViewModel
import com.duewallet.app.R
import uniffi.gemstone.BrireRiaImportKind
import uniffi.gemstone.GemListPhase

/**
 * The import's first step: the multicoin wallet, then the chains (searchable); a pick hands the
 * [ImportRequest] it stands for to [onSelect].
 */
@Composable
fun ImportWalletTypeScreen(viewModel: ImportWalletTypeViewModel, onBack: () -> Unit, onSelect: (ImportRequest) -> Unit) {
    // types may be null, and every use below goes through a safe call. While it is null, the
    // multicoin row falls back to the WalletMulticoin text and no chain rows are drawn.
    val types by viewModel.importTypes.collectAsState()
    val error by viewModel.error.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("import_wallet_type")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(text = "Back") }
            Text(text = stringResource(R.string.wallet_import_title), style = MaterialTheme.typography.titleLarge)
        }
        // This row ignores the loaded types: a tap always asks for PHRASE with a null chain.
        ListItem(
            headlineContent = { Text(text = types?.multicoin?.let { WalletNames.text(it) } ?: WalletNames.text(uniffi.gemstone.GemLocalizedText.WalletMulticoin)) },
            modifier = Modifier.clickable { onSelect(ImportRequest(BrireRiaImportKind.PHRASE, null)) }.testTag("import_multicoin"),
        )
        HorizontalDivider()
        // The field is bound to the view model's filter state itself, so typing updates it without
        // any onValueChange callback here.
        TextField(
            state = viewModel.filter,
            lineLimits = TextFieldLineLimits.SingleLine,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("import_filter"),
        )
        // The view model's error and an Error list phase are separate, so both messages can show
        // at once.
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp).testTag("import_types_error")) }
        // phase is read once and tested for Error here and for Empty next. For Empty, the empty
        // state's title enum name loses a trailing "_TITLE" (a name X_TITLE gives X) before
        // PromptMapper.words turns it into text.
        val phase = types?.phase
        if (phase is GemListPhase.Error) {
            Text(text = ImportWalletViewModel.errorText(phase.error), color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp))
        }
        (phase as? GemListPhase.Empty)?.let { Text(text = PromptMapper.words(it.state.title.name.removeSuffix("_TITLE")), modifier = Modifier.padding(16.dp).testTag("import_types_empty")) }
        // Each chain row asks for PHRASE with that row's chain. The chain id is part of the test
        // tag, so tags stay distinct as long as chain ids do.
        for (row in types?.chains.orEmpty()) {
            ListItem(
                headlineContent = { Text(text = row.title) },
                modifier = Modifier.clickable { onSelect(ImportRequest(BrireRiaImportKind.PHRASE, row.chain)) }.testTag("import_chain_${row.chain}"),
            )
        }
    }
}

/**
 * The import's input: tabs for the kinds the wallet type takes (phrase, private key, address), the
 * input (hidden for a secret), and import; an error or an already imported wallet is shown below.
 */
@Composable
fun ImportWalletScreen(viewModel: ImportWalletViewModel, onBack: () -> Unit, onImported: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val input by viewModel.inputValue.collectAsState()
    // Entries of state.kinds that are not BrireRiaImportKind are dropped. The order of this list
    // fixes the index of every tab.
    val kinds = state.kinds.filterIsInstance<BrireRiaImportKind>()
    // When the current kind is missing from kinds, or kinds is empty, indexOf gives -1 and this
    // gives 0. TabRow and the field's edits then use index 0.
    val selected = kinds.indexOf(state.importType.kind).coerceAtLeast(0)
    // While loading, this handler takes the system back press and does nothing. When loading ends
    // it is disabled and back presses go to outer handlers.
    BackHandler(enabled = state.loading) {}
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("import_wallet_screen")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack, enabled = !state.loading) { Text(text = "Back") }
            Text(text = state.title, style = MaterialTheme.typography.titleLarge, modifier = Modifier.testTag("import_title"))
        }
        if (state.loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().testTag("importing"))
        }
        // A tab tap sends the new index with the current input, so the typed text stays when the
        // kind changes.
        if (state.showsTabs) {
            TabRow(selectedTabIndex = selected) {
                kinds.forEachIndexed { index, kind ->
                    Tab(
                        selected = index == selected,
                        onClick = { viewModel.onInputChanged(index, input) },
                        text = { Text(text = kindTitle(kind)) },
                        modifier = Modifier.testTag("import_kind_${kind.name}"),
                    )
                }
            }
        }
        // Edits always report the selected index. Only the PRIVATE_KEY kind is masked with
        // PasswordVisualTransformation.
        OutlinedTextField(
            value = input,
            onValueChange = { viewModel.onInputChanged(selected, it) },
            label = { Text(text = kindTitle(state.importType.kind)) },
            visualTransformation = if (state.importType.kind == BrireRiaImportKind.PRIVATE_KEY) PasswordVisualTransformation() else VisualTransformation.None,
            modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("import_input"),
        )
        state.dataError?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp).testTag("import_error")) }
        // The localized message, a space and then the existing wallet's name.
        state.existingWalletName?.let {
            Text(text = stringResource(R.string.wallet_import_already_imported_message) + " " + it, modifier = Modifier.padding(horizontal = 16.dp).testTag("import_existing"))
        }
        Spacer(Modifier.height(16.dp))
        // Import is enabled only when not loading and the input has a non-whitespace character.
        // onImported is not called here; it is handed to onAction.
        Button(
            onClick = { viewModel.onAction(onImported) },
            enabled = !state.loading && input.isNotBlank(),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("import_action"),
        ) {
            Text(text = stringResource(R.string.wallet_import_action))
        }
    }
}

/** The tab and field title of an import kind. */
fun kindTitle(kind: BrireRiaImportKind): String = when (kind) {
    // The when is an expression over the enum with no else, so adding a kind without a title here
    // fails to compile. These titles are fixed English text, not string resources.
    BrireRiaImportKind.PHRASE -> "Secret Phrase"
    BrireRiaImportKind.PRIVATE_KEY -> "Private Key"
    BrireRiaImportKind.ADDRESS -> "Address"
}
