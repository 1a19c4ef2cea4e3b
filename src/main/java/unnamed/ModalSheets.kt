package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

/** The app's modal bottom sheet (the compiled screens reach it through SheetSupport.modalSheet). */
object ModalSheets {
    /**
     * While [visible], a material3 modal bottom sheet over the screen: a header with [titleContent]
     * (or the [title] text) and the [actions] at its end, then [content]. Dismissing it (drag down,
     * scrim tap, back) calls [onDismiss]; the caller hides it by passing visible = false.
     * [height] Full opens it fully expanded. [containerColor] is an ARGB colour as Compose packs it
     * (Color.value), the sheet default when unspecified. [slot5] and [slot7] are parameters no
     * first-commit caller passes (their bits are always in the default mask); what they set cannot
     * be told from the tree, and the sheet does not read them.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun ModalSheet(
        visible: Boolean,
        onDismiss: () -> Any?,
        modifier: Modifier? = null,
        height: SheetHeight = SheetHeight.Partial,
        containerColor: Long = UNSPECIFIED,
        slot5: Any? = null,
        title: String? = null,
        slot7: Any? = null,
        actions: (@Composable () -> Any?)? = null,
        titleContent: (@Composable () -> Any?)? = null,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        if (!visible) return
        val state = rememberModalBottomSheetState(skipPartiallyExpanded = height == SheetHeight.Full)
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            modifier = (modifier ?: Modifier).testTag("modal_sheet"),
            sheetState = state,
            containerColor = if (containerColor == UNSPECIFIED) BottomSheetDefaults.ContainerColor else Color(containerColor.toULong()),
        ) {
            if (title != null || titleContent != null || actions != null) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(modifier = Modifier.weight(1f)) {
                        if (titleContent != null) {
                            titleContent()
                        } else if (title != null) {
                            Text(title, style = MaterialTheme.typography.titleMedium)
                        }
                    }
                    actions?.invoke()
                }
            }
            content()
        }
    }

    private val UNSPECIFIED: Long = Color.Unspecified.value.toLong()
}
