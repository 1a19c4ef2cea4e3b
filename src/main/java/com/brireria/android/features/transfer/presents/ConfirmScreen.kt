package com.brireria.android.features.transfer.presents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.GemSubmittedTransfer
import com.duewallet.app.R
import uniffi.gemstone.GemButtonState
import uniffi.gemstone.GemConfirmButtonKind
import uniffi.gemstone.GemConfirmErrorDisplay
import uniffi.gemstone.GemConfirmFeeValue
import uniffi.gemstone.GemConfirmRowContent
import uniffi.gemstone.GemConfirmSection
import uniffi.gemstone.GemKeystoreAuthentication
import uniffi.gemstone.GemListRow
import unnamed.AddressRowView
import unnamed.AmountFormatter
import unnamed.AuthPurpose
import unnamed.BiometricPromptController
import unnamed.ButtonSize
import unnamed.ConfirmState
import unnamed.GemListRowHost
import unnamed.PromptMapper

/**
 * The confirm step of a transfer: what is sent (the header amounts), to whom and on which network,
 * the network fee, warnings and failures the native core reports, and the confirm button (after
 * the user's authentication when the keystore asks for it). [onDone] gets the submitted transfer.
 */
@Composable
fun ConfirmScreen(viewModel: ConfirmTransferViewModel, onDone: (GemSubmittedTransfer) -> Unit) {
    val context = LocalContext.current
    val title by viewModel.toolbarTitle.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val sections by viewModel.sectionsFlow.collectAsState()
    val amounts by viewModel.amountState.collectAsState()
    val canConfirm by viewModel.canConfirmState.collectAsState()
    val submitting by viewModel.submittingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    LaunchedEffect(viewModel) { viewModel.startLoading() }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        amounts.forEach { Text(it, style = MaterialTheme.typography.headlineSmall) }
        val view = sections?.view
        view?.sections?.forEach { section ->
            when (section) {
                is GemConfirmSection.Details -> section.rows.forEach { content ->
                    when (content) {
                        // The first commit's address row (AddressRowView): the core's title and text; a tap shows the full address.
                        is GemConfirmRowContent.Recipient -> AddressRowView.AddressRowContent(content.row, ButtonSize.Single, null, null, null, currentComposer, 0, 28)
                        is GemConfirmRowContent.Row -> TextRow(content.row)
                        is GemConfirmRowContent.PaymentAsset -> ListItem(
                            headlineContent = { Text(PromptMapper.title(content.title, context)) },
                            trailingContent = { Text(content.symbol) },
                        )
                        GemConfirmRowContent.Details -> Unit
                    }
                }
                is GemConfirmSection.Notice -> TextRow(section.row)
                is GemConfirmSection.Warnings -> section.rows.forEach { TextRow(it) }
                is GemConfirmSection.BalanceChanges -> section.rows.forEach { TextRow(it) }
                is GemConfirmSection.Payload -> (section.primary + section.secondary).forEach { TextRow(it) }
                is GemConfirmSection.Error -> Text(
                    confirmErrorText(section.error.display()),
                    color = MaterialTheme.colorScheme.error,
                )
                GemConfirmSection.NetworkFee -> ListItem(
                    headlineContent = { Text(stringResource(R.string.transfer_network_fee)) },
                    trailingContent = {
                        when (val fee = view.feeRow.value) {
                            GemConfirmFeeValue.Loading -> CircularProgressIndicator()
                            is GemConfirmFeeValue.Ready -> Text(AmountFormatter.formatAmount(fee.text.value))
                            is GemConfirmFeeValue.Unavailable -> Text(fee.text)
                        }
                    },
                )
                GemConfirmSection.Header, GemConfirmSection.Verification -> Unit
            }
        }
        if (loading == ConfirmState.Loading && view == null) CircularProgressIndicator()
        error?.let { Text(it.prompt(context), color = MaterialTheme.colorScheme.error) }
        val button = view?.button
        val retry = button?.kind == GemConfirmButtonKind.RETRY || (error != null && view == null)
        Button(
            onClick = {
                if (retry) {
                    viewModel.refresh()
                } else if (button?.icon != null && button.icon != GemKeystoreAuthentication.NONE) {
                    BiometricPromptController.requestAuth(context, AuthPurpose.Confirmation) { viewModel.confirm(onDone) }
                } else {
                    viewModel.confirm(onDone)
                }
            },
            enabled = retry || (canConfirm && !submitting && button?.state == GemButtonState.ENABLED),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(if (retry) R.string.common_try_again else R.string.transfer_confirm))
        }
    }
}

@Composable
private fun TextRow(row: GemListRow) {
    val (title, value, subtitle) = GemListRowHost.texts(row, LocalContext.current)
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = subtitle?.let { { Text(it) } },
        trailingContent = value?.let { { Text(it) } },
    )
}

/** A failure as the core displays it: the asset whose balance is short, or the core's message. */
@Composable
private fun confirmErrorText(display: GemConfirmErrorDisplay): String = when (display) {
    is GemConfirmErrorDisplay.BalanceRequired -> stringResource(R.string.info_balance_required_title, display.asset.symbol)
    is GemConfirmErrorDisplay.NetworkFeeRequired -> stringResource(R.string.transfer_insufficient_network_fee_balance, display.asset.symbol)
    is GemConfirmErrorDisplay.NetworkFeeMissing -> stringResource(R.string.transfer_insufficient_network_fee_balance, display.asset.symbol)
    is GemConfirmErrorDisplay.Message -> display.msg
    else -> stringResource(R.string.errors_transfer_error)
}
