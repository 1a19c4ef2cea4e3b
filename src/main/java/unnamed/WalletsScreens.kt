/*
 * Holds the wallets list screen and the single-wallet detail screen, plus the text helpers both
 * use. Each screen collects its view model's state flows and keeps a local flag for its delete
 * dialog. Each runs selection or deletion through LaunchBlock in a coroutine scope remembered by
 * the composition, passing CompletionAction callbacks. The delete dialog's text comes from the
 * core's localized prompt through deletePrompt, which handles DeleteConfirmation itself and passes
 * any other text to WalletNames.text. A row's subtitle is its address, or the multicoin label.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.wallet.viewmodels.WalletDetailViewModel
import com.brireria.android.features.wallet.viewmodels.WalletsViewModel
import com.duewallet.app.R
import kotlinx.coroutines.launch
import uniffi.gemstone.BrireRiaRow
import uniffi.gemstone.BrireRiaSecretKind
import uniffi.gemstone.BrireRiaSubtitle
import uniffi.gemstone.GemLocalizedText

/**
 * The wallets: a tap makes a wallet current and closes the list ([onClose]); each row can be pinned,
 * opened for its details ([onDetails]) or deleted after the core's confirmation prompt. [onCreate]
 * and [onImport] add a wallet.
 */
@Composable
fun WalletsListScreen(
    viewModel: WalletsViewModel,
    onClose: () -> Unit,
    onDetails: (BrireRiaRow) -> Unit,
    onCreate: () -> Unit,
    onImport: () -> Unit,
) {
    val rows by viewModel.walletsState.collectAsState()
    // While null, the error row is hidden; Done calls clearError on the view model.
    val error by viewModel.errorMessage.collectAsState()
    // Holds the row waiting for delete confirmation; a non-null value opens the dialog at 763.
    // Every way out of the dialog sets it back to null.
    var deleting by remember { mutableStateOf<BrireRiaRow?>(null) }
    // Work launched here is tied to this composition and is cancelled when the screen leaves it.
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).testTag("wallets")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onClose) { Text(text = "Back") }
            Text(text = "Wallets", style = MaterialTheme.typography.titleLarge)
        }
        error?.let {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f).testTag("wallets_error"))
                TextButton(onClick = viewModel::clearError) { Text(text = stringResource(R.string.common_done)) }
            }
        }
        // Every control of a row is tagged with row.id, so each wallet's buttons get their own
        // test tags.
        for (row in rows) {
            // A tap on the row itself launches LaunchBlock 11 with the view model, the row and a
            // CompletionAction that wraps onClose.
            ListItem(
                headlineContent = { Text(text = row.name) },
                supportingContent = { Text(text = subtitle(row)) },
                leadingContent = { Text(text = if (row.isCurrent) "✓" else "") },
                trailingContent = {
                    Row {
                        // The label follows isPinned; the model's toggle decides the new pin
                        // state.
                        TextButton(onClick = { viewModel.togglePin(row) }, modifier = Modifier.testTag("pin_${row.id}")) { Text(text = if (row.isPinned) "Unpin" else "Pin") }
                        TextButton(onClick = { onDetails(row) }, modifier = Modifier.testTag("details_${row.id}")) { Text(text = stringResource(R.string.common_details)) }
                        // Only marks the row for confirmation; nothing is deleted until the
                        // dialog's confirm.
                        TextButton(onClick = { deleting = row }, modifier = Modifier.testTag("delete_${row.id}")) { Text(text = stringResource(R.string.common_delete)) }
                    }
                },
                modifier = Modifier.clickable { scope.launch { LaunchBlock(11, viewModel, CompletionAction { onClose() }, row).invoke(this) } }.testTag("wallet_${row.id}"),
            )
        }
        Button(onClick = onCreate, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text(text = stringResource(R.string.wallet_new_title)) }
        Button(onClick = onImport, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { Text(text = stringResource(R.string.wallet_import_title)) }
    }
    // Confirm clears the dialog state first and then launches LaunchBlock 12 with the row captured
    // in this block. Clearing the state therefore does not lose the row being deleted.
    deleting?.let { row ->
        AlertDialog(
            onDismissRequest = { deleting = null },
            text = { Text(text = deletePrompt(row.deletePrompt)) },
            confirmButton = {
                TextButton(onClick = { deleting = null; scope.launch { LaunchBlock(12, viewModel, row, CompletionAction {}).invoke(this) } }, modifier = Modifier.testTag("confirm_delete")) { Text(text = stringResource(R.string.common_delete)) }
            },
            dismissButton = { TextButton(onClick = { deleting = null }) { Text(text = "Cancel") } },
        )
    }
}

/**
 * One wallet: its name (editable), its address for a single-chain wallet, the way to its secret
 * ([onShowSecret], not for a watch wallet), to its picture ([onImage]), and delete.
 */
@Composable
fun WalletDetailScreen(viewModel: WalletDetailViewModel, onBack: () -> Unit, onShowSecret: (BrireRiaSecretKind) -> Unit, onImage: () -> Unit = {}) {
    val details by viewModel.detailsState.collectAsState()
    val name by viewModel.nameState.collectAsState()
    val error by viewModel.errorState.collectAsState()
    // A boolean is enough here because this screen shows one wallet, unlike the list's nullable
    // row.
    var deleting by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    Column(modifier = Modifier.fillMaxSize().padding(bottom = 16.dp).testTag("wallet_detail")) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text(text = "Back") }
            // The title shows the name from details, while the field at 792 shows the name being
            // edited.
            Text(text = details.row.name, style = MaterialTheme.typography.titleLarge)
        }
        TextButton(onClick = onImage, modifier = Modifier.padding(horizontal = 16.dp).testTag("wallet_image_open")) { Text(text = "Wallet Image") }
        // Edits go to onNameChanged. The Done button at 795 calls rename with an empty callback.
        OutlinedTextField(value = name, onValueChange = viewModel::onNameChanged, modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("wallet_name"))
        // The address line appears only when details has an address.
        details.address?.let { Text(text = it.address, modifier = Modifier.padding(horizontal = 16.dp)) }
        error?.let { Text(text = it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(horizontal = 16.dp).testTag("wallet_detail_error")) }
        Button(onClick = { viewModel.rename {} }, modifier = Modifier.fillMaxWidth().padding(16.dp).testTag("rename")) { Text(text = stringResource(R.string.common_done)) }
        // A null secretKind hides the button. PHRASE gets the phrase label, and any other kind
        // gets the private key label.
        details.secretKind?.let { kind ->
            TextButton(onClick = { onShowSecret(kind) }, modifier = Modifier.padding(horizontal = 16.dp).testTag("show_secret")) {
                Text(text = if (kind == BrireRiaSecretKind.PHRASE) "Show Secret Phrase" else "Show Private Key")
            }
        }
        TextButton(onClick = { deleting = true }, modifier = Modifier.padding(horizontal = 16.dp)) { Text(text = stringResource(R.string.common_delete)) }
    }
    // The core's delete confirmation, as in the wallets list.
    if (deleting) {
        // Confirm closes the dialog and launches LaunchBlock 9 with the view model, an empty
        // CompletionAction and onBack.
        AlertDialog(
            onDismissRequest = { deleting = false },
            text = { Text(text = deletePrompt(details.row.deletePrompt)) },
            confirmButton = {
                TextButton(onClick = { deleting = false; scope.launch { LaunchBlock(9, viewModel, CompletionAction {}, onBack).invoke(this) } }, modifier = Modifier.testTag("confirm_delete")) { Text(text = stringResource(R.string.common_delete)) }
            },
            dismissButton = { TextButton(onClick = { deleting = false }) { Text(text = "Cancel") } },
        )
    }
}

/**
 * An address subtitle gets " · watch" appended when the row shows the watch badge, so "addr"
 * becomes "addr · watch". The multicoin subtitle uses the WalletMulticoin text from WalletNames.
 */
private fun subtitle(row: BrireRiaRow): String = when (val subtitle = row.subtitle) {
    is BrireRiaSubtitle.Address -> subtitle.value + if (row.showsWatchBadge) " · watch" else ""
    BrireRiaSubtitle.Multicoin -> WalletNames.text(GemLocalizedText.WalletMulticoin)
}

/** The core's delete confirmation for a wallet. */
fun deletePrompt(text: GemLocalizedText): String = when (text) {
    is GemLocalizedText.DeleteConfirmation -> "Delete ${text.name}?"
    else -> WalletNames.text(text)
}
