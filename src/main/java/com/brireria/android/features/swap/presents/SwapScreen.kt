/*
 * Draws the swap screen from the view model's state flows. Nothing is drawn until viewState holds
 * a value. The pay side's amount field, the 50% and maximum buttons and the asset switch send
 * input back to the view model, which recomputes the quote. Provider rows, the slippage row and
 * the main button call back into the view model, and a swap hands its transfer parameters to the
 * confirm navigator. An error held by the view model takes precedence over the error of a failed
 * quotes state. Labels come from the core's GemLocalizedText through localized.
 */
package com.brireria.android.features.swap.presents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.brireria.android.features.swap.viewmodels.SwapViewModel
import com.duewallet.app.R
import uniffi.gemstone.GemButtonState
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemProviderKind
import uniffi.gemstone.GemSwapButtonAction
import uniffi.gemstone.GemSwapErrorDisplay
import uniffi.gemstone.GemSwapQuotesState
import uniffi.gemstone.GemSwapSide
import uniffi.gemstone.GemSwapSideState
import java.math.BigDecimal
import java.text.NumberFormat
import unnamed.AmountFormatter
import unnamed.AssetId
import unnamed.ConfirmNavigation
import unnamed.InfoPopups
import unnamed.InfoTopicMapper
import unnamed.PromptMapper
import unnamed.SlippageComposablesKt
import unnamed.StakeListContent

/**
 * The swap screen: what is paid (amount, balance, 50% / max) and received (the quote's amount), the
 * providers' quotes to pick from, and swap, which hands the chosen quote's transfer to confirmation.
 * The slippage row shows the saved slippage and opens the first commit's slippage sheet
 * (SlippageComposablesKt.SlippageContent) over the view model's slippage session. A side's asset
 * (its title) opens the swap asset picker for that side through [onSelectAsset], with the pair as
 * it stands (pay and receive asset, either may be missing). An explanation the view model holds
 * (swaps not offered in the region) shows as its info popup until dismissed. The chosen quote's
 * details (rate, minimum received, ...) are drawn by the first commit's swap rows; while a quote is
 * on its way the receive side and the button show that it loads.
 */
@Composable
fun SwapScreen(viewModel: SwapViewModel, confirm: ConfirmNavigation, onSelectAsset: (GemSwapSide, AssetId?, AssetId?) -> Unit) {
    // Every flow is collected before the early return below, so each stays subscribed while the
    // view state is still missing.
    val state by viewModel.viewState.collectAsState()
    val amount by viewModel.amountFlow.collectAsState()
    val error by viewModel.errorFlow.collectAsState()
    val slippage by viewModel.slippageBps.collectAsState()
    val slippageState by viewModel.slippageState.collectAsState()
    val info by viewModel.infoTopic.collectAsState()
    // With no view state yet, the screen draws nothing.
    val view = state ?: return
    // Shown on each composition while a topic is held. Dismissing clears infoTopic, which removes
    // the popup on the next composition.
    info?.let { topic -> InfoPopups.show(InfoTopicMapper.toTopic(topic)) { viewModel.infoTopic.value = null } }
    // Reads the pair at tap time instead of collecting it, so the picker gets the pair as it
    // stands then. A missing identifier stays null.
    val selectAsset = { side: GemSwapSide ->
        val pair = viewModel.pair.value
        onSelectAsset(side, pair.payAssetId?.let(AssetId::fromIdentifier), pair.receiveAssetId?.let(AssetId::fromIdentifier))
    }
    // Placed ahead of the scrolling column. The sheet follows slippageState, and its callbacks
    // pass the typed value, the auto switch and dismissal to the view model.
    SlippageComposablesKt.SlippageContent(
        slippageState,
        { text: String -> viewModel.onSlippageInput(text) },
        { isAuto: Boolean -> viewModel.onSlippageAuto(isAuto) },
        { viewModel.onSlippageDismiss() },
        currentComposer,
        0,
    )
    // The whole screen scrolls vertically, which is why the details list below needs a bounded
    // height.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.wallet_swap), style = MaterialTheme.typography.titleLarge)
        SideAsset(view.pay, "swap_pay_asset") { selectAsset(GemSwapSide.PAY) }
        // The field shows amountFlow rather than the view state, and every edit goes to onAmount.
        // The placeholder comes from the pay side.
        OutlinedTextField(
            value = amount,
            onValueChange = viewModel::onAmount,
            placeholder = { Text(view.pay.amountPlaceholder) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth(),
        )
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            view.pay.balance?.let { Text(localized(it), style = MaterialTheme.typography.bodySmall) }
            // Both percentage buttons follow the pay side's isBalanceActionEnabled. 50u asks for
            // half of the balance, and 100u (below) asks for all of it.
            TextButton(onClick = { viewModel.onPercent(50u) }, enabled = view.pay.interaction.isBalanceActionEnabled) { Text("50%") }
            // The maximum label includes the balance text, or nothing when no balance is shown.
            TextButton(onClick = { viewModel.onPercent(100u) }, enabled = view.pay.interaction.isBalanceActionEnabled) { Text(stringResource(R.string.common_maximum_value, view.pay.balance?.let { localized(it) }.orEmpty())) }
        }
        TextButton(onClick = viewModel::switchAssets) { Text("⇅") }
        // The receive side can be selectable or not independently of the pay side, as its
        // interaction says.
        SideAsset(view.receive, "swap_receive_asset") { selectAsset(GemSwapSide.RECEIVE) }
        // While a quote loads, a spinner tagged for tests replaces the receive amount.
        if (view.isReceiveLoading) {
            CircularProgressIndicator(Modifier.size(24.dp).testTag("swap_receive_loading"), strokeWidth = 2.dp)
        } else {
            // Without a quote amount, the receive side's placeholder is shown.
            Text(view.receiveAmount?.let { AmountFormatter.formatAmount(it) } ?: view.receive.amountPlaceholder, style = MaterialTheme.typography.titleMedium)
        }
        // Compose rejects a lazy list of unbounded height inside a vertical scroll, hence the
        // height cap. Its own scrolling is off, so the screen's scroll moves it.
        view.details?.let { details ->
            Text(stringResource(R.string.common_details), style = MaterialTheme.typography.labelMedium)
            // The first commit's swap rows (StakeListContent kind 1), in the lazy list they are drawn for.
            LazyColumn(Modifier.fillMaxWidth().heightIn(max = DETAILS_MAX_HEIGHT), userScrollEnabled = false) {
                // Each index is drawn by StakeListContent, which is given the whole rows list and
                // the details.
                items(details.rows.size) { index -> StakeListContent(details.rows, 0, details, 1).invoke(this, index, currentComposer, 0) }
            }
        }
        // A tap anywhere on the row opens the slippage sheet.
        Row(
            modifier = Modifier.fillMaxWidth().testTag("swap_slippage").clickable { viewModel.openSlippage() }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Text(stringResource(R.string.swap_slippage), style = MaterialTheme.typography.labelMedium)
            // A null value means auto slippage, which shows the core's localized label. Otherwise
            // basis points become a percentage, e.g. 50 shows as "0.5%".
            Text(slippage?.let(::percentText) ?: PromptMapper.text(GemLocalizedText.SlippageAuto, LocalContext.current))
        }
        // The header appears only when at least one provider row exists.
        if (view.providers.isNotEmpty()) {
            Text(stringResource(R.string.common_provider), style = MaterialTheme.typography.labelMedium)
        }
        Column {
            view.providers.forEach { row ->
                val provider = (row.kind as? GemProviderKind.Swap)?.provider
                // Only rows of the Swap kind carry a provider. Other rows, and every row when
                // allowsProviderSelection is false, ignore taps.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .clickable(enabled = view.allowsProviderSelection && provider != null) { provider?.let(viewModel::onProvider) }
                        .padding(vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The selected quote is marked with a check mark before its name.
                    Text(if (row.isSelected) "✓ ${row.name}" else row.name)
                    Text(AmountFormatter.formatAmount(row.amount))
                }
            }
        }
        (error ?: (view.quotesState as? GemSwapQuotesState.Failed)?.error)?.let { Text(swapErrorText(it), color = MaterialTheme.colorScheme.error) }
        // The core decides whether a button is shown at all.
        if (view.showsButton) {
            Button(
                onClick = {
                    when (view.buttonAction) {
                        // The button's effect follows buttonAction: retry asks for new quotes, a
                        // minimum-amount action applies the minimum, and every other action starts
                        // the swap and navigates with its parameters.
                        GemSwapButtonAction.RetryQuote -> viewModel.refresh()
                        is GemSwapButtonAction.UseMinimumAmount -> viewModel.onMinimumAmount()
                        else -> viewModel.swap { params -> confirm.navigator.navigate(params) }
                    }
                },
                enabled = view.buttonState == GemButtonState.ENABLED,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Only ENABLED accepts taps, so the loading state shows a spinner on a disabled
                // button.
                if (view.buttonState == GemButtonState.LOADING) {
                    CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
                } else {
                    Text(
                        when (view.buttonAction) {
                            GemSwapButtonAction.RetryQuote -> stringResource(R.string.common_try_again)
                            // The pay side's title fills in the asset whose balance is short.
                            GemSwapButtonAction.InsufficientBalance -> stringResource(R.string.info_balance_required_title, localized(view.pay.title))
                            else -> stringResource(R.string.wallet_swap)
                        },
                    )
                }
            }
        }
    }
}

/** A side's asset (its symbol, or "Select Asset" when none is chosen); a tap picks it when the side allows. */
@Composable
private fun SideAsset(side: GemSwapSideState, tag: String, onSelect: () -> Unit) {
    // Tapping works only when the side's interaction allows choosing an asset. The tag tells the
    // two sides apart in tests.
    Text(
        localized(side.title),
        style = MaterialTheme.typography.labelMedium,
        modifier = Modifier.testTag(tag).clickable(enabled = side.interaction.isAssetSelectable, onClick = onSelect).padding(vertical = 4.dp),
    )
}

/**
 * Maps a swap error to its message. Offline uses the generic error-occurred string, a
 * minimum-amount error appends the formatted minimum, and any other case falls back to the generic
 * error string.
 */
@Composable
private fun swapErrorText(error: GemSwapErrorDisplay): String = when (error) {
    GemSwapErrorDisplay.NoQuote -> stringResource(R.string.errors_swap_no_quote_available)
    GemSwapErrorDisplay.Offline -> stringResource(R.string.errors_error_occurred)
    is GemSwapErrorDisplay.MinimumAmount -> stringResource(R.string.info_minimum_amount_title) + " " + AmountFormatter.formatAmount(error.minimum)
    else -> stringResource(R.string.errors_error)
}

/**
 * Plain text is shown as it is, numbers and balances go through AmountFormatter, and the other
 * cases are looked up by PromptMapper with the current context.
 */
@Composable
private fun localized(text: GemLocalizedText): String = when (text) {
    is GemLocalizedText.Text -> text.text
    is GemLocalizedText.Number -> AmountFormatter.formatAmount(text.number)
    is GemLocalizedText.Balance -> AmountFormatter.formatAmount(text.amount)
    // None gives an empty string. For example, the maximum label then shows without a balance.
    GemLocalizedText.None -> ""
    else -> unnamed.PromptMapper.text(text, androidx.compose.ui.platform.LocalContext.current)
}

/** Bounds the details' lazy list inside the scrolling screen (a few rows, all drawn). */
private val DETAILS_MAX_HEIGHT = 600.dp

/** 150 bps -> "1.5%" (in the locale's decimal separator). */
private fun percentText(bps: UInt): String = NumberFormat.getNumberInstance().format(BigDecimal(bps.toLong()).movePointLeft(2)) + "%"

