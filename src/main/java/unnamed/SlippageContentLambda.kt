/*
 * Renders the slippage sheet body as a three-argument function object whose invoke hands its
 * untyped scope, composer and change mask to a composable body. The body reads one
 * GemSlippageViewState snapshot into an Auto switch, a percent text field, optional suggestion
 * chips and a footer line. Nothing here changes that snapshot. Switch flips, typing and chip taps
 * only go out through onAuto and onInput, so the widgets show the new value only after the caller
 * supplies a new state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemLocalizedText
import uniffi.gemstone.GemSlippageFooter
import uniffi.gemstone.GemSlippageSelection
import uniffi.gemstone.GemSlippageViewState

/**
 * Sheet contents remembered by the slippage composables, told apart by [kind]:
 * 1 is the slippage sheet's body (SlippageComposablesKt.SlippageContent): the Auto switch
 * ([onAuto] with the new value), the slippage field in percent ([onInput] with the typed text; a
 * suggestion chip types its own input), and the session's footer under it (the minimum or maximum
 * slippage allowed, or a warning) through SlippageComposablesKt.SlippageAmountText. [flag] is the
 * constructor's last argument (false from SlippageContent); kind 1 does not read it.
 */
class SlippageContentLambda(
    private val kind: Byte,
    private val state: GemSlippageViewState?,
    private val onInput: Function1<String, Any?>,
    private val onAuto: Function1<Boolean, Any?>,
    private val flag: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The body captures the constructor's state and callbacks once, so showing a different state
     * needs a new SlippageContentLambda rather than a mutation of this one.
     */
    private val body: @Composable ColumnScope.() -> Unit = {
        SlippageSheetBody(state, onInput, onAuto)
    }

    /**
     * The scope is passed through as the ColumnScope receiver. The composer must be a Composer and
     * changed an Int, or the casts throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any other kind fails before anything is composed; for example, kind 0 throws
        // IllegalStateException with the message "SlippageContentLambda kind 0".
        check(kind.toInt() == 1) { "SlippageContentLambda kind $kind" }
        (body as ComposableLambda).invoke(scope, composer as Composer, changed as Int)
        // Unit is returned only to fill Function3's Any? result.
        return Unit
    }
}

@Composable
private fun SlippageSheetBody(state: GemSlippageViewState?, onInput: (String) -> Any?, onAuto: (Boolean) -> Any?) {
    // With a null state the sheet body emits nothing, not even the footer.
    val view = state ?: return
    val context = LocalContext.current
    // The theme is read only for the footer's colors.
    val theme = ThemeLocals.LOCAL_THEME.current
    // The horizontal inset comes from ComposeRuntime.dimension given 16 and 8, and it is applied
    // to both sides of the column.
    val inset = ComposeRuntime.dimension(16f, 8f, currentComposer)
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = inset.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The weight of 1 gives the label all remaining width, which pushes the switch to the
            // row's end.
            Text(PromptMapper.text(GemLocalizedText.SlippageAuto, context), modifier = Modifier.weight(1f))
            // checked follows view.isAuto, so the switch moves only once the caller's updated
            // state arrives.
            Switch(checked = view.isAuto, onCheckedChange = { onAuto(it) }, modifier = Modifier.testTag("slippage_auto"))
        }
        // The field is controlled by view.input and does no parsing. Typed text goes raw to
        // onInput, the percent suffix is only decoration, and the decimal keyboard is a hint that
        // does not restrict what is entered.
        OutlinedTextField(
            value = view.input,
            onValueChange = { onInput(it) },
            placeholder = { Text(view.placeholder) },
            suffix = { Text("%") },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth().testTag("slippage_input"),
        )
        // When there are no suggestions, the chip row is left out entirely.
        if (view.suggestions.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // A chip shows as selected when its bps equal a Manual selection's bps; for
                // example, Manual with 50 bps highlights the chip whose bps is 50.
                val manual = (view.selection as? GemSlippageSelection.Manual)?.bps
                // A chip tap sends the suggestion's input string through onInput, the same path as
                // typing.
                view.suggestions.forEach { suggestion ->
                    FilterChip(
                        selected = manual == suggestion.bps,
                        onClick = { onInput(suggestion.input) },
                        label = { Text(AmountFormatter.formatAmount(suggestion.percent)) },
                    )
                }
            }
        }
    }
    // The footer is emitted after the Column, so it sits outside the Column's horizontal inset and
    // 8 dp spacing.
    when (val footer = view.footer) {
        null -> Unit
        // A warning uses the error color, while minimum and maximum insert the formatted value
        // into a string resource shown in onSurfaceVariant.
        GemSlippageFooter.Warning -> SlippageComposablesKt.SlippageAmountText(stringResource(R.string.common_warning), theme.colors.error, currentComposer, 0)
        is GemSlippageFooter.Minimum -> SlippageComposablesKt.SlippageAmountText(stringResource(R.string.common_minimum_value, AmountFormatter.formatAmount(footer.value)), theme.colors.onSurfaceVariant, currentComposer, 0)
        is GemSlippageFooter.Maximum -> SlippageComposablesKt.SlippageAmountText(stringResource(R.string.common_maximum_value, AmountFormatter.formatAmount(footer.value)), theme.colors.onSurfaceVariant, currentComposer, 0)
    }
}
