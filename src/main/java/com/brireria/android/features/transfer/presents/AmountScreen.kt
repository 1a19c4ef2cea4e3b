/*
 * Draws the amount step of a transfer from the flows of AmountViewModel and sends each user action
 * back to it: the typed text, max, the extra choices (resource, leverage, validator, auto-close)
 * and continue. The only state the screen keeps itself is whether the validator sheet is open.
 * Everything else is collected from the view model on each change. The model therefore owns the
 * amount, its error and whether continuing is allowed, and the screen only reflects them.
 */
package com.brireria.android.features.transfer.presents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import com.brireria.android.features.transfer.viewmodels.amount.AmountError
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemAutocloseSession
import uniffi.gemstone.GemPickerOption
import uniffi.gemstone.GemStakeValidatorOptions
import uniffi.gemstone.GemValidatorRow
import unnamed.AmountFieldsKt
import unnamed.ConfirmNavigation
import unnamed.ModalSheets
import unnamed.PromptMapper
import unnamed.ResourceSelectors
import unnamed.ValidatorRows

/**
 * The amount step of a send: the amount field in the asset's units, the available balance with max,
 * the reason an amount cannot be sent, and continue to confirmation. A new position's auto-close row
 * hands its form to [openAutoclose].
 */
@Composable
fun AmountScreen(viewModel: AmountViewModel, confirm: ConfirmNavigation, openAutoclose: (GemAutocloseSession) -> Unit) {
    // The context is used only to turn the view model's error into text through prompt.
    val context = LocalContext.current
    val state by viewModel.screenState.collectAsState()
    val input by viewModel.inputFlow.collectAsState()
    val available by viewModel.available.collectAsState()
    val amountError by viewModel.amountError.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val canContinue by viewModel.canContinue.collectAsState()
    val validators by viewModel.validators.collectAsState()
    // Whether the validator sheet is shown: the extras' validator row sets it to true, and a pick
    // or a dismiss of the sheet sets it back to false.
    var pickingValidator by remember { mutableStateOf(false) }
    val symbol = state.title
    // stripTrailingZeros turns 1.500 into 1.5, but it turns 1000 into 1E+3, so toPlainString is
    // needed to print 1000 again before the view model's fieldText formats it and the symbol is
    // appended.
    val availableText = "${viewModel.fieldText(available.stripTrailingZeros().toPlainString())} $symbol"
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The field shows the model's inputFlow, not the raw keystroke, so the text on screen is
        // whatever onInput chose to keep; the supporting text exists only while amountError is
        // non-null.
        OutlinedTextField(
            value = input,
            onValueChange = viewModel::onInput,
            label = { Text(symbol) },
            singleLine = true,
            isError = amountError != null,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            supportingText = amountError?.let { e -> { Text(amountErrorText(e, symbol)) } },
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(availableText, style = MaterialTheme.typography.bodyMedium)
            // The max button's label embeds the same available text as the row beside it, so both
            // always show the same balance.
            TextButton(onClick = viewModel::onMax) { Text(stringResource(R.string.common_maximum_value, availableText)) }
        }
        // The request's extras (a perpetual's leverage and auto-close, a freeze's resource, a stake's
        // validator), drawn by the first commit's section. A leverage choice is a GemPickerOption, a
        // resource choice a ResourceSelectors.Item; the validator row opens the validators, the
        // auto-close row the position's form.
        AmountFieldsKt.ExtrasSection(
            state.extras,
            { pickingValidator = true },
            { item -> viewModel.onResource((item as ResourceSelectors.Item).resource) },
            { option -> viewModel.onLeverage((option as GemPickerOption).value) },
            { viewModel.autoclose()?.let(openAutoclose) },
            currentComposer,
            0,
        )
        // A pick hands the row's validator to the model before closing the sheet; a dismiss closes
        // it with no change.
        ValidatorSheet(pickingValidator, validators, { pickingValidator = false }) { row ->
            viewModel.onValidator(row.validator)
            pickingValidator = false
        }
        // The request error comes from errorFlow and is shown apart from the field's own amount
        // error.
        error?.let { Text(it.prompt(context), color = MaterialTheme.colorScheme.error) }
        // Navigation to confirmation happens only when next calls back with params; enabled
        // follows canContinue, so the button never decides on its own whether the amount is valid.
        Button(
            onClick = { viewModel.next { params -> confirm.navigator.navigate(params) } },
            enabled = canContinue,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.common_continue))
        }
    }
}

/**
 * The when has no else branch, so a new AmountError case will not compile until it is given a text
 * here.
 */
@Composable
private fun amountErrorText(error: AmountError, symbol: String): String = when (error) {
    AmountError.InsufficientBalance -> stringResource(R.string.info_balance_required_title, symbol)
    // TooPrecise and Invalid share the generic error text; only a short balance names the asset.
    AmountError.TooPrecise, AmountError.Invalid -> stringResource(R.string.errors_error)
}

/** The validators a stake may go to, by section (recommended, active); a tap picks one. */
@Composable
private fun ValidatorSheet(visible: Boolean, options: GemStakeValidatorOptions?, onDismiss: () -> Unit, onPick: (GemValidatorRow) -> Unit) {
    // The sheet's content scrolls vertically, so a long validator list stays reachable.
    ModalSheets.ModalSheet(visible, onDismiss, title = stringResource(R.string.stake_validator)) {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            // While options is null the sheet opens empty; each section gets a heading made from
            // its kind's name.
            options?.sections?.forEach { section ->
                Text(PromptMapper.words(section.kind.name), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(16.dp, 8.dp))
                // Tapping a row passes that whole row to onPick; the caller takes the validator
                // out of it.
                section.rows.forEach { row -> ValidatorRows.ValidatorRow(row, { onPick(row) }) }
            }
        }
    }
}
