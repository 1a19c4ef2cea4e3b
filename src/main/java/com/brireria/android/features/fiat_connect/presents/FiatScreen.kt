package com.brireria.android.features.fiat_connect.presents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brireria.android.features.fiat_connect.viewmodels.FiatTransactionsViewModel
import com.brireria.android.features.fiat_connect.viewmodels.FiatViewModel
import com.duewallet.app.R
import uniffi.gemstone.FiatQuoteType
import uniffi.gemstone.GemButtonState
import uniffi.gemstone.GemFiatAmountError
import uniffi.gemstone.GemFiatButtonAction
import uniffi.gemstone.GemFiatQuotePhase
import uniffi.gemstone.GemLoadState
import uniffi.gemstone.GemProviderKind
import unnamed.AmountFormatter

/**
 * Buy or sell with fiat: the type (when selling is offered), the fiat amount with suggested
 * amounts, the providers' quotes to pick from, and continue to the chosen provider's page
 * ([onOpenUrl]). [onHistory] opens the wallet's fiat transactions (the Activity action).
 */
@Composable
fun FiatScreen(viewModel: FiatViewModel, onHistory: (() -> Unit)? = null, onOpenUrl: (String) -> Unit) {
    val context = LocalContext.current
    val state by viewModel.viewState.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val view = state ?: return
    Column(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        onHistory?.let { TextButton(onClick = it, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.activity_title)) } }
        if (view.showsTypePicker) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                FilterChip(view.quoteType == FiatQuoteType.BUY, { viewModel.onType(FiatQuoteType.BUY) }, { Text(stringResource(R.string.wallet_buy)) })
                FilterChip(view.quoteType == FiatQuoteType.SELL, { viewModel.onType(FiatQuoteType.SELL) }, { Text("Sell") })
            }
        }
        OutlinedTextField(
            value = view.amount,
            onValueChange = viewModel::onAmount,
            singleLine = true,
            isError = view.amountError != null,
            supportingText = when (val error = view.amountError) {
                is GemFiatAmountError.InsufficientBalance -> { { Text(error.title) } }
                is GemFiatAmountError.BelowMinimum -> { { Text(stringResource(R.string.common_minimum_value, AmountFormatter.formatAmount(error.minimum))) } }
                is GemFiatAmountError.AboveMaximum -> { { Text(stringResource(R.string.common_maximum_value, AmountFormatter.formatAmount(error.maximum))) } }
                else -> null
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            viewModel.suggestedAmounts.forEach { suggested ->
                FilterChip(false, { viewModel.onSuggestedAmount(suggested) }, { Text(AmountFormatter.formatAmount(suggested.value)) })
            }
        }
        when (val phase = view.phase) {
            is GemFiatQuotePhase.Failed -> Text(unnamed.ErrorMapper.map(phase.error).prompt(context), color = MaterialTheme.colorScheme.error)
            is GemFiatQuotePhase.Loading -> Text(stringResource(R.string.common_provider) + "…")
            else -> Unit
        }
        Text(stringResource(R.string.common_provider), style = MaterialTheme.typography.labelMedium)
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(view.providerRows) { row ->
                val provider = (row.kind as? GemProviderKind.Fiat)?.provider
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(enabled = view.canSelectProvider && provider != null) { provider?.let(viewModel::onProvider) }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Text(if (row.isSelected) "✓ ${row.name}" else row.name)
                    Text(AmountFormatter.formatAmount(row.amount))
                }
            }
        }
        error?.let { Text(it.prompt(context), color = MaterialTheme.colorScheme.error) }
        Button(
            onClick = {
                if (view.buttonAction == GemFiatButtonAction.RETRY_QUOTE) viewModel.retry() else viewModel.continueWithProvider(onOpenUrl)
            },
            enabled = view.buttonState == GemButtonState.ENABLED,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(stringResource(if (view.buttonAction == GemFiatButtonAction.RETRY_QUOTE) R.string.common_try_again else R.string.common_continue))
        }
    }
}

/** The wallet's fiat purchases and sales with their provider, amount and status, with a failed refresh's error above them. */
@Composable
fun FiatTransactionsScreen(viewModel: FiatTransactionsViewModel) {
    val transactions by viewModel.transactions.collectAsState()
    val refresh by viewModel.refreshState.collectAsState()
    val context = LocalContext.current
    LazyColumn(modifier = Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        (refresh as? GemLoadState.Error)?.let { failed -> item { Text(unnamed.getErrorMessage(unnamed.mapError(failed.error), context), color = MaterialTheme.colorScheme.error) } }
        items(transactions) { row ->
            Column {
                Text("${unnamed.PromptMapper.words(row.transaction.transactionType)} ${row.asset.symbol} · ${unnamed.PromptMapper.words(row.transaction.provider)}", style = MaterialTheme.typography.bodyLarge)
                val fiat = uniffi.gemstone.Currency.entries.firstOrNull { it.name == row.transaction.fiatCurrency }?.let { unnamed.AssetItemRows.fiat(row.transaction.fiatAmount, it) } ?: "${row.transaction.fiatAmount} ${row.transaction.fiatCurrency}"
                Text("$fiat · ${unnamed.PromptMapper.words(row.transaction.status)}", style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

