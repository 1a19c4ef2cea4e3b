package com.brireria.android.features.transfer.presents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.transfer.viewmodels.recipient.RecipientViewModel
import com.duewallet.app.R
import uniffi.gemstone.Config
import uniffi.gemstone.GemNameIndicator
import uniffi.gemstone.GemNameRecordState
import uniffi.gemstone.GemRecipient
import uniffi.gemstone.GemRecipientErrorDisplay
import uniffi.gemstone.GemRecipientScan
import uniffi.gemstone.GemRecipientType
import uniffi.gemstone.GemRecipientSection
import unnamed.AmountNavigation
import unnamed.PromptMapper
import unnamed.ButtonState
import unnamed.ConfirmNavigation
import unnamed.RecipientError
import unnamed.RecipientFieldContent
import unnamed.RecipientScanField
import unnamed.RecipientReady
import unnamed.RejectedRecipient
import unnamed.ScanScreen
import kotlinx.coroutines.flow.update

/**
 * The recipient step of a transfer: the address (or a name) field with the resolved name and the
 * validation error, the wallets and contacts to pick from, and continue, which opens the amount
 * step (or confirmation for a payment with an amount). The field's scan icon opens the QR scanner:
 * a payment code fills the recipient (with its amount and memo), other text goes in as typed.
 */
@Composable
fun RecipientScreen(viewModel: RecipientViewModel, amount: AmountNavigation, confirm: ConfirmNavigation) {
    val context = LocalContext.current
    val input by viewModel.input.collectAsState()
    val name by viewModel.recipientName.collectAsState()
    val error by viewModel.inputRecipient.errorFlow.collectAsState()
    val sections by viewModel.wallets.collectAsState()
    val button by viewModel.actionState.collectAsState()
    val record by viewModel.inputRecipient.recordFlow.collectAsState()
    val session by viewModel.session.collectAsState()
    val chain = viewModel.asset.chain.id
    val hasMemo = remember(chain) { memoSupported(chain) }
    ScanScreen.WithScanner { scan ->
        RecipientScene(
            input = input as String? ?: "",
            name = name,
            // The core's sign of the name lookup; None is no lookup, which shows none.
            indicator = remember(record) { record.takeUnless { it == GemNameRecordState.None }?.indicator() },
            memo = session.memo,
            hasMemo = hasMemo,
            onMemo = viewModel::onMemo,
            error = when (val e = error) {
                is RejectedRecipient -> recipientErrorText(e.display)
                is RecipientError -> e.error.prompt(context)
                else -> null
            },
            sections = sections,
            canContinue = button == ButtonState.Enabled,
            onInput = viewModel::onInput,
            onRecipient = viewModel::onRecipient,
            onScan = { field ->
                scan { code -> if (field == RecipientScanField.Memo) viewModel.onMemo(code) else onScanned(viewModel, code) }
            },
            onContinue = {
                val ready = viewModel.state.value as? RecipientReady
                val next = viewModel.next()
                if (ready != null && next != null) RecipientViewModel.handleNext(ready, next, amount, confirm)
            },
        )
    }
}

/** A scanned code: a payment code fills the recipient (with its amount and memo), other text goes in as typed. */
private fun onScanned(viewModel: RecipientViewModel, code: String) {
    val asset = (viewModel.state.value as? RecipientReady)?.assetInfo?.asset
    when (val scan = asset?.let { runCatching { viewModel.recipientService.scan(code, GemRecipientType.Asset(it)) }.getOrNull() }) {
        is GemRecipientScan.Recipient -> {
            viewModel.session.update { it.onPayment(scan.payment) }
            viewModel.onInput(scan.payment.recipient.address)
        }
        else -> viewModel.onInput(code)
    }
}

/**
 * The recipient step's screen: the first commit's recipient section (RecipientFieldContent: the
 * address-or-name field with the name lookup's [indicator] and, when the chain takes one, the memo
 * field, each with a scan button reporting its field to [onScan]) as the list's first item, the
 * wallets and contacts to pick from below it, and continue.
 */
@Composable
fun RecipientScene(
    input: String,
    name: String?,
    indicator: GemNameIndicator?,
    memo: String,
    hasMemo: Boolean,
    onMemo: (String) -> Unit,
    error: String?,
    sections: List<GemRecipientSection>,
    canContinue: Boolean,
    onInput: (String) -> Unit,
    onRecipient: (GemRecipient) -> Unit,
    onScan: (RecipientScanField) -> Unit,
    onContinue: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().padding(vertical = 16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        LazyColumn(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            item(key = "recipient_field") {
                RecipientFieldContent(
                    input, { text: Any? -> onInput(text as String) }, indicator, error ?: name,
                    { field: Any? -> onScan(field as RecipientScanField) }, { if (canContinue) onContinue() },
                    hasMemo, memo, { text: Any? -> onMemo(text as String) },
                ).invoke(this, currentComposer, 0)
            }
            sections.forEach { section ->
                item { Text(PromptMapper.words(section.kind.name), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp)) }
                items(section.rows) { row ->
                    Column(modifier = Modifier.fillMaxWidth().clickable { onRecipient(row.recipient) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        Text(row.title, style = MaterialTheme.typography.bodyLarge)
                        Text(row.subtitle, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
        Button(onClick = onContinue, enabled = canContinue, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
            Text(stringResource(R.string.common_continue))
        }
    }
}

/** Whether the chain's transfers take a memo (the native core's chain config). */
private fun memoSupported(chain: String): Boolean = Config().use { it.getChainConfig(chain).isMemoSupported }

@Composable
private fun recipientErrorText(display: GemRecipientErrorDisplay): String = when (display) {
    is GemRecipientErrorDisplay.InvalidAddress -> stringResource(R.string.errors_error) + ": " + display.network
    else -> stringResource(R.string.errors_error)
}
