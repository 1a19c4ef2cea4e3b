/*
 * Draws the set-price-alert form from values its caller passes in, and reports every choice back
 * through callbacks. It keeps no state of its own beyond the scroll position. The caller owns the
 * TextFieldState: typing edits it directly, and a tapped suggestion chip rewrites it, so the
 * caller sees typed and suggested values the same way. Type, direction and button state change
 * only when the caller recomposes with new values after onType, onDirection or onConfirm. Elements
 * are laid out top to bottom in one scrolling column, inside the shared list scaffold.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemAmountSymbolPlacement
import uniffi.gemstone.GemAssetItemRow
import uniffi.gemstone.GemListRowTitle
import uniffi.gemstone.GemPriceAlertInput
import uniffi.gemstone.GemPriceAlertPrompt
import uniffi.gemstone.GemPriceAlertSymbol
import uniffi.gemstone.GemPriceSuggestion
import uniffi.gemstone.PriceAlertDirection
import uniffi.gemstone.PriceAlertNotificationType

/**
 * The set-price-alert screen as the first commit calls it (PriceAlertContentLambda is its restart
 * lambda: 14 arguments, two changed masks and a default mask).
 */
object PriceAlertScreen {
    /**
     * Setting an alert: the asset ([assetRow], when given), price or percent change ([type],
     * [onType]), the direction ([direction], [onDirection]), the prompt ([prompt]: the ordinal of the
     * core's GemPriceAlertPrompt), the value field ([inputState], shaped by [input]: placeholder and
     * the symbol before or after it), the current price ([currentPrice]), the core's [suggestions]
     * (a tap fills the field), the confirm button in [button]'s state, and [snackbar] for errors.
     */
    @Composable
    @JvmStatic
    fun render(
        inputState: TextFieldState,
        type: PriceAlertNotificationType,
        direction: PriceAlertDirection,
        prompt: Int,
        input: GemPriceAlertInput,
        currentPrice: String?,
        suggestions: List<GemPriceSuggestion>,
        assetRow: GemAssetItemRow? = null,
        button: ButtonState,
        snackbar: SnackbarHostState,
        onType: (PriceAlertNotificationType) -> Unit,
        onDirection: (PriceAlertDirection) -> Unit,
        onConfirm: () -> Unit,
        onBack: () -> Unit,
    ) {
        // The context resolves the screen title and the confirm label from string resources.
        val context = LocalContext.current
        // The scaffold gets the caller's snackbar host, so messages the caller shows appear here.
        // Its padding is applied before the scroll, so content starts below the top bar.
        ListComposables.scaffold(
            title = PromptMapper.title(GemListRowTitle.SET_PRICE_ALERT, context),
            onBack = onBack,
            snackbarHostState = snackbar,
        ) { padding ->
            Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
                // Only the row's title is shown. Without an asset row, the form starts at the type
                // chips.
                if (assetRow != null) {
                    Text(assetRow.title, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(bottom = 8.dp))
                }
                Row {
                    // Only these two notification types get a chip, in this order; if type holds
                    // any other value, no chip is selected. A label is the constant's name worded,
                    // so PRICE_PERCENT_CHANGE reads "Price Percent Change".
                    for (option in listOf(PriceAlertNotificationType.PRICE, PriceAlertNotificationType.PRICE_PERCENT_CHANGE)) {
                        FilterChip(
                            selected = type == option,
                            onClick = { onType(option) },
                            label = { Text(PromptMapper.words(option.name)) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
                Row {
                    // Unlike the type chips, every direction constant gets a chip, in declaration
                    // order.
                    for (option in PriceAlertDirection.entries) {
                        FilterChip(
                            selected = direction == option,
                            onClick = { onDirection(option) },
                            label = { Text(PromptMapper.words(option.name)) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
                // prompt is an ordinal. A value outside the entries' range, such as -1, shows no
                // heading instead of throwing.
                GemPriceAlertPrompt.entries.getOrNull(prompt)?.let {
                    Text(PromptMapper.words(it.name), style = MaterialTheme.typography.titleMedium)
                }
                // The current price line appears only when the caller passes text, and is shown
                // exactly as given.
                currentPrice?.let { Text(it) }
                // The field's symbol sits before or after the value as the core places it.
                val symbol = when (val s = input.symbol) {
                    is GemPriceAlertSymbol.Currency -> s.currency.name
                    // A currency symbol is the Currency constant's name, not a sign; a percent
                    // value gets "%".
                    GemPriceAlertSymbol.Percent -> "%"
                }
                // Exactly one of prefix and suffix gets the symbol: LEADING puts it before the
                // value, and any other placement puts it after.
                val leading = input.placement == GemAmountSymbolPlacement.LEADING
                OutlinedTextField(
                    state = inputState,
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    placeholder = { Text(input.placeholder) },
                    prefix = if (leading) ({ Text(symbol) }) else null,
                    suffix = if (!leading) ({ Text(symbol) }) else null,
                    lineLimits = TextFieldLineLimits.SingleLine,
                )
                // Suggestion chips come from the core in the order given; an empty list leaves an
                // empty row.
                Row {
                    for (suggestion in suggestions) {
                        // A chip shows as selected only while the field's text equals its
                        // inputText exactly, so "100.0" does not select a chip whose text is
                        // "100". Tapping replaces the whole field text, from 0 to its length, with
                        // that text.
                        FilterChip(
                            selected = inputState.text.toString() == suggestion.inputText,
                            onClick = { inputState.edit { replace(0, length, suggestion.inputText) } },
                            label = { Text(AmountFormatter.formatAmount(suggestion.label)) },
                            modifier = Modifier.padding(end = 8.dp),
                        )
                    }
                }
                // The button is clickable only in Enabled; Loading and Disabled both turn it off,
                // so a save cannot be confirmed twice while loading.
                Button(
                    onClick = onConfirm,
                    enabled = button == ButtonState.Enabled,
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                ) {
                    // While loading, the label gives way to a spinner inside the same button.
                    if (button == ButtonState.Loading) CircularProgressIndicator() else Text(context.getString(R.string.transfer_confirm))
                }
            }
        }
    }
}
