package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

/** Rows of the lists (app composables the compiled screens call). */
object RowFactory {
    /**
     * A row with a context menu: [content] is the row, a tap runs [onClick] and a long press
     * [onLongClick] (which usually sets [expanded]). While [expanded], the menu's entries ([menu])
     * drop down from the row, anchored at [alignment] and moved by [offset] (a packed DpOffset);
     * a tap outside asks [onDismiss] to close it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun menuRow(
        modifier: Modifier? = null,
        expanded: Boolean,
        onDismiss: () -> Any?,
        content: @Composable () -> Any?,
        menu: @Composable ColumnScope.() -> Any?,
        alignment: Alignment? = null,
        offset: Long = 0L,
        onLongClick: (() -> Any?)?,
        onClick: (() -> Any?)?,
    ) {
        val clickable = (modifier ?: Modifier).combinedClickable(
            onLongClick = onLongClick?.let { { it() } },
            onClick = { onClick?.invoke() },
        )
        Box(clickable) {
            content()
            Box(Modifier.align(alignment ?: Alignment.TopStart)) {
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { onDismiss() },
                    offset = DpOffset(Float.fromBits((offset ushr 32).toInt()).dp, Float.fromBits(offset.toInt()).dp),
                ) {
                    menu()
                }
            }
        }
    }

    /** [menuRow] under the name SupportChatKt's message bubbles call it by (the same call shape and masks). */
    @Composable
    @JvmStatic
    fun contextMenu(
        modifier: Modifier? = null,
        expanded: Boolean,
        onDismiss: () -> Any?,
        content: @Composable () -> Any?,
        menu: @Composable ColumnScope.() -> Any?,
        alignment: Alignment? = null,
        offset: Long = 0L,
        onLongClick: (() -> Any?)?,
        onClick: (() -> Any?)?,
    ) = menuRow(modifier, expanded, onDismiss, content, menu, alignment, offset, onLongClick, onClick)

    /** The trailing mark of a row that opens something (a network's receive screen): a chevron. */
    @JvmField
    val contentType: ComposableLambda = ComposeCalls.lambda { TransactionRowParts.Chevron(true) }
}
