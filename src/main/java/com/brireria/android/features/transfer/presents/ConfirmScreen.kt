/*
 * Draws the confirm step of a transfer from the flows of ConfirmTransferViewModel: a title, the
 * header amounts, the sections the native view lists, an error and a single button that either
 * confirms or retries. Loading starts once for each view model when the screen enters composition.
 * The fee row opens NetworkFeeSheet. Its priority, custom-rate and fee-asset choices go back to
 * the view model and close the sheet. CustomFee converts the typed rate to the fee asset's
 * smallest unit before it hands the rate over. Confirmation first asks for biometric
 * authentication whenever the native button carries a keystore authentication other than NONE.
 */
package com.brireria.android.features.transfer.presents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brireria.android.features.transfer.viewmodels.confirm.ConfirmTransferViewModel
import com.brireria.android.features.transfer.viewmodels.confirm.GemSubmittedTransfer
import com.duewallet.app.R
import java.math.RoundingMode
import java.text.DecimalFormatSymbols
import uniffi.gemstone.FeePriority
import uniffi.gemstone.FeeUnitType
import uniffi.gemstone.GemButtonState
import uniffi.gemstone.GemConfirmButtonKind
import uniffi.gemstone.GemConfirmErrorDisplay
import uniffi.gemstone.GemConfirmFeeSelection
import uniffi.gemstone.GemConfirmFeeValue
import uniffi.gemstone.GemConfirmRowContent
import uniffi.gemstone.GemConfirmSection
import uniffi.gemstone.GemCustomFeeSession
import uniffi.gemstone.GemFeeRateKind
import uniffi.gemstone.GemKeystoreAuthentication
import uniffi.gemstone.GemListRow
import uniffi.gemstone.GemNetworkFeeScreen
import unnamed.AddressRowView
import unnamed.AmountFormatter
import unnamed.AuthPurpose
import unnamed.BiometricPromptController
import unnamed.ButtonSize
import unnamed.ConfirmState
import unnamed.GemListRowHost
import unnamed.ModalSheets
import unnamed.PromptMapper

/**
 * The confirm step of a transfer: what is sent (the header amounts), to whom and on which network,
 * the network fee (its row opens the fee sheet where the core allows another fee), warnings and
 * failures the native core reports, and the confirm button (after the user's authentication when
 * the keystore asks for it). [onDone] gets the submitted transfer.
 */
@Composable
fun ConfirmScreen(viewModel: ConfirmTransferViewModel, onDone: (GemSubmittedTransfer) -> Unit) {
    // The context is needed for prompt and PromptMapper texts and for the biometric prompt.
    val context = LocalContext.current
    val title by viewModel.toolbarTitle.collectAsState()
    val loading by viewModel.loadingState.collectAsState()
    val sections by viewModel.sectionsFlow.collectAsState()
    val amounts by viewModel.amountState.collectAsState()
    val canConfirm by viewModel.canConfirmState.collectAsState()
    val submitting by viewModel.submittingFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val networkFee by viewModel.networkFee.collectAsState()
    // Whether the fee sheet is open; only the fee row's tap opens it, and every sheet choice or
    // dismiss closes it.
    var feeOpen by remember { mutableStateOf(false) }
    // Keyed on the view model, this runs startLoading once per instance rather than on every
    // recomposition, and runs it again only if a different view model is passed.
    LaunchedEffect(viewModel) { viewModel.startLoading() }
    Column(
        modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        amounts.forEach { Text(it, style = MaterialTheme.typography.headlineSmall) }
        // view stays null until the first sections arrive, so everything derived from it below
        // must handle its absence.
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
                        // The Details content kind draws nothing in this list.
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
                // The trailing part follows the fee value's three states, and the row is clickable
                // only when feeRow.opensDetails allows another fee to be chosen.
                GemConfirmSection.NetworkFee -> ListItem(
                    headlineContent = { Text(stringResource(R.string.transfer_network_fee)) },
                    trailingContent = {
                        when (val fee = view.feeRow.value) {
                            GemConfirmFeeValue.Loading -> CircularProgressIndicator()
                            is GemConfirmFeeValue.Ready -> Text(AmountFormatter.formatAmount(fee.text.value))
                            is GemConfirmFeeValue.Unavailable -> Text(fee.text)
                        }
                    },
                    modifier = if (view.feeRow.opensDetails) Modifier.clickable { feeOpen = true } else Modifier,
                )
                // Header and Verification draw nothing here; the header amounts are already drawn
                // from amountState above.
                GemConfirmSection.Header, GemConfirmSection.Verification -> Unit
            }
        }
        // The spinner shows only before the first view exists; a later reload keeps the sections
        // already on screen.
        if (loading == ConfirmState.Loading && view == null) CircularProgressIndicator()
        error?.let { Text(it.prompt(context), color = MaterialTheme.colorScheme.error) }
        val button = view?.button
        // Retry applies when the native button asks for it, or when an error arrived before any
        // view did; in the second case there is no button state to enable confirming.
        val retry = button?.kind == GemConfirmButtonKind.RETRY || (error != null && view == null)
        Button(
            onClick = {
                if (retry) {
                    // A retry calls refresh instead of confirm, whatever the authentication
                    // setting.
                    viewModel.refresh()
                } else if (button?.icon != null && button.icon != GemKeystoreAuthentication.NONE) {
                    // confirm runs only from the biometric prompt's callback, not straight from
                    // the tap.
                    BiometricPromptController.requestAuth(context, AuthPurpose.Confirmation) { viewModel.confirm(onDone) }
                } else {
                    // No authentication is required here, so the tap confirms directly.
                    viewModel.confirm(onDone)
                }
            },
            enabled = retry || (canConfirm && !submitting && button?.state == GemButtonState.ENABLED),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The label follows the same retry decision as the click handler, so text and action
            // cannot disagree.
            Text(stringResource(if (retry) R.string.common_try_again else R.string.transfer_confirm))
        }
    }
    // While feeOpen is false the sheet receives null and draws nothing. Each choice is passed to
    // the view model first and then closes the sheet.
    NetworkFeeSheet(networkFee.takeIf { feeOpen }, { feeOpen = false }, { priority ->
        viewModel.changeFeePriority(priority)
        feeOpen = false
    }, { selection ->
        viewModel.changeFeeSelection(selection)
        feeOpen = false
    }) { assetId ->
        viewModel.changeFeeAsset(assetId)
        feeOpen = false
    }
}

/** The network fee sheet: the priorities, a custom rate and the assets the fee can be paid in, as the core offers them. */
@Composable
private fun NetworkFeeSheet(
    screen: GemNetworkFeeScreen?,
    onDismiss: () -> Unit,
    onPriority: (FeePriority) -> Unit,
    onSelection: (GemConfirmFeeSelection) -> Unit,
    onAsset: (String) -> Unit,
) {
    val context = LocalContext.current
    // A null screen returns before ModalSheet, which is why visibility is passed as a constant
    // true.
    val current = screen ?: return
    ModalSheets.ModalSheet(true, onDismiss, title = stringResource(R.string.transfer_network_fee)) {
        current.rates?.rows?.forEach { row ->
            val kind = row.kind as? GemFeeRateKind.Priority ?: return@forEach
            ListItem(
                headlineContent = { Text(PromptMapper.title(row.title, context)) },
                leadingContent = { RadioButton(row.isSelected, null) },
                trailingContent = row.amount?.let { amount -> { Text(AmountFormatter.formatAmount(amount.amount)) } },
                modifier = Modifier.clickable { onPriority(kind.priority) },
            )
        }
        // The custom-rate field appears only when the native screen offers one.
        current.custom?.let { custom -> CustomFee(custom, onSelection) }
        // Tapping a fee asset passes its identifier, and the view model switches the fee to that
        // asset.
        current.feeAssets.forEach { fee ->
            ListItem(
                headlineContent = { Text(fee.asset.name) },
                trailingContent = { Text(fee.asset.symbol) },
                modifier = Modifier.clickable { onAsset(fee.asset.id) },
            )
        }
    }
}

/** The custom rate field, in the unit of the core's rates; its rate in the fee asset's smallest unit goes to [onSelection]. */
@Composable
private fun CustomFee(custom: GemCustomFeeSession, onSelection: (GemConfirmFeeSelection) -> Unit) {
    val context = LocalContext.current
    // Keyed on the session, so a new custom session resets the text to its own rate input.
    var input by remember(custom) { mutableStateOf(custom.rate.input) }
    val separator = DecimalFormatSymbols.getInstance().decimalSeparator
    // The local separator becomes '.' before parsing; only positive values pass, and the point
    // moves right by unitDecimals with extra digits cut off. For example, "1,5" in a comma locale
    // with 9 unitDecimals gives 1500000000, and 2.7 with 0 unitDecimals gives 2.
    val rate = input.replace(separator, '.').toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
        ?.movePointRight(custom.rows.unitDecimals.toInt())?.setScale(0, RoundingMode.DOWN)?.toBigInteger()
    // The unit label depends on the native unit type; NATIVE uses the fee asset's own symbol.
    val unit = when (custom.rows.unitType) {
        FeeUnitType.GWEI -> stringResource(R.string.fee_rate_gwei)
        FeeUnitType.SAT_VB -> stringResource(R.string.fee_rate_satvB)
        FeeUnitType.NATIVE -> custom.feeAsset.symbol
    }
    OutlinedTextField(
        value = input,
        onValueChange = { input = it },
        label = { Text("${PromptMapper.title(custom.rate.title, context)} ($unit)") },
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
    )
    // Done stays disabled until the text parses to a rate, and a press sends that rate as a custom
    // selection.
    Button(
        onClick = { onSelection(GemConfirmFeeSelection.Custom(null, rate)) },
        enabled = rate != null,
        modifier = Modifier.fillMaxWidth().padding(16.dp),
    ) {
        Text(stringResource(R.string.common_done))
    }
}

/**
 * Draws one native list row as a ListItem.
 */
@Composable
private fun TextRow(row: GemListRow) {
    // GemListRowHost.texts supplies the title, value and subtitle in that order.
    val (title, value, subtitle) = GemListRowHost.texts(row, LocalContext.current)
    // A missing value or subtitle leaves that slot of the ListItem empty rather than drawing blank
    // text.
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
