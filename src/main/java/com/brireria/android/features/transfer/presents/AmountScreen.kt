package com.brireria.android.features.transfer.presents

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brireria.android.features.transfer.viewmodels.amount.AmountError
import com.brireria.android.features.transfer.viewmodels.amount.AmountViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemPickerOption
import unnamed.AmountFieldsKt
import unnamed.ConfirmNavigation
import unnamed.ResourceSelectors

/**
 * The amount step of a send: the amount field in the asset's units, the available balance with max,
 * the reason an amount cannot be sent, and continue to confirmation.
 */
@Composable
fun AmountScreen(viewModel: AmountViewModel, confirm: ConfirmNavigation) {
    val context = LocalContext.current
    val state by viewModel.screenState.collectAsState()
    val input by viewModel.inputFlow.collectAsState()
    val available by viewModel.available.collectAsState()
    val amountError by viewModel.amountError.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val canContinue by viewModel.canContinue.collectAsState()
    val symbol = state.title
    val availableText = "${viewModel.fieldText(available.stripTrailingZeros().toPlainString())} $symbol"
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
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
            TextButton(onClick = viewModel::onMax) { Text(stringResource(R.string.common_maximum_value, availableText)) }
        }
        // The request's extras (a perpetual's leverage and auto-close, a freeze's resource, a stake's
        // validator), drawn by the first commit's section. A leverage choice is a GemPickerOption, a
        // resource choice a ResourceSelectors.Item. Choosing another validator (the validator sheet
        // of the first commit's AmountPickerKt, still in pending/) and editing a new position's
        // auto-close are not wired: their rows' taps do nothing here.
        AmountFieldsKt.ExtrasSection(
            state.extras,
            {},
            { item -> viewModel.onResource((item as ResourceSelectors.Item).resource) },
            { option -> viewModel.onLeverage((option as GemPickerOption).value) },
            {},
            currentComposer,
            0,
        )
        error?.let { Text(it.prompt(context), color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = { viewModel.next { params -> confirm.navigator.navigate(params) } },
            enabled = canContinue,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(R.string.common_continue))
        }
    }
}

@Composable
private fun amountErrorText(error: AmountError, symbol: String): String = when (error) {
    AmountError.InsufficientBalance -> stringResource(R.string.info_balance_required_title, symbol)
    AmountError.TooPrecise, AmountError.Invalid -> stringResource(R.string.errors_error)
}
