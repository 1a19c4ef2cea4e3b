package unnamed

import android.content.Context
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import uniffi.gemstone.GemListRow

/**
 * A row of a list the native core describes ([GemListRow]) drawn as the app's list row
 * ([CoroutineJobKt.listItem]) at [position] in its group: the row's title over its subtitle on the
 * start side, its value on the end side (the first commit's ListRowMapper.rowItem). A toggle row
 * ends with a switch that calls [onToggle] with the row's action and the value it switches to.
 */
object GemListRowHost {
    /** The defaults: every model field but the title, the title extra and the subtitle. */
    private const val TEXT_ROW_DEFAULTS = 0x3FFFE and 0x40.inv() and 0x200.inv()

    /**
     * [p4] to [p7] keep the compiled callers' argument count (their default bits 0x10..0x80); no
     * caller in the first commit passes them.
     */
    @Composable
    @JvmStatic
    fun listRow(
        row: GemListRow,
        position: ButtonSize,
        modifier: Modifier? = null,
        onToggle: ((Any?, Any?) -> Any?)? = null,
        p4: Any? = null,
        p5: Any? = null,
        p6: Any? = null,
        p7: Any? = null,
    ) {
        val model = rowItem(row, LocalContext.current)
        val trailing: (@Composable () -> Any?)? = if (row is GemListRow.Toggle) {
            { Switch(checked = row.isOn, onCheckedChange = { onToggle?.invoke(row.action, it) }) }
        } else {
            null
        }
        CoroutineJobKt.listItem(model, position, modifier, 0f, trailing)
    }

    /**
     * The list-row model of [row]: ListRowMapper's; a row it draws its own way (a notice, an
     * address, a toggle, ...) and has no model for is drawn from its texts ([ListRowTexts]).
     */
    private fun rowItem(row: GemListRow, context: Context): ListItemModel {
        ListRowMapper.rowItem(row, context)?.let { return it }
        val (title, value, subtitle) = ListRowTexts.of(row, context)
        return ListItemModel(
            title, null, null, null, null, subtitle, value, null, null, null, null, null, null, null, null,
            TEXT_ROW_DEFAULTS,
        )
    }
}
