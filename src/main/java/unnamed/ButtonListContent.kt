package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.res.stringResource
import com.duewallet.app.R
import uniffi.gemstone.GemPerpetualButton
import uniffi.gemstone.GemPerpetualButtonRow
import uniffi.gemstone.GemValueTone

/**
 * The lazy-list content PerpetualButtonsContent kinds 0 and 1 hand to LazyColumn (kind 0 plain,
 * kind 1 above a 16dp bottom padding): the perpetual position's buttons, one row each with a
 * divider between rows, as PerpetualButtonsContent's column form (its default kind) draws them:
 * the button's title in its tone's colour (negative for a NEGATIVE tone, else positive); a click
 * runs ClickHandler kind 7, as the column form does: the row's button to [onButton], then [onDone].
 * The rows' body is not in the first commit; this is its plainest form.
 */
class ButtonListContent(
    private val rows: List<*>,
    private val onButton: Function1<Any?, Any?>,
    private val onDone: Function0<Any?>,
    private val kind: Byte,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.itemsIndexed(rows) { index, item ->
            val row = item as GemPerpetualButtonRow
            if (index > 0) HorizontalDivider()
            val theme = ThemeLocals.LOCAL_THEME.current
            ButtonComposables.PerpetualButton(
                stringResource(title(row.button)),
                ClickHandler(onDone, onButton, row, 7),
                if (row.tone == GemValueTone.NEGATIVE) theme.colors.negative else theme.colors.positive,
            )
        }
    }

    private fun title(button: GemPerpetualButton): Int = when (button) {
        GemPerpetualButton.LONG -> R.string.perpetual_long
        GemPerpetualButton.SHORT -> R.string.perpetual_short
        GemPerpetualButton.MODIFY -> R.string.perpetual_modify
        GemPerpetualButton.CLOSE -> R.string.perpetual_close_position
        GemPerpetualButton.INCREASE -> R.string.perpetual_increase_position
        GemPerpetualButton.REDUCE -> R.string.perpetual_reduce_position
    }
}
