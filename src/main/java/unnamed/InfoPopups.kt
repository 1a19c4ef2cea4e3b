package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import com.duewallet.app.R

/**
 * The info popup a list row's info mark opens (a stake action's frozen-balance row): the sheet's
 * title and description (worded by [InfoSheetTexts], its emphasis read as HTML) over a button that
 * closes it ([onDismiss], also on a tap outside); a sheet [InfoSheetTexts] cannot word is not shown.
 */
object InfoPopups {
    @Composable
    @JvmStatic
    fun show(info: InfoSource, onDismiss: () -> Any?) {
        val context = LocalContext.current
        val sheet = info.sheet
        val title = InfoSheetTexts.title(sheet, context) ?: return
        val description = InfoSheetTexts.description(sheet, context) ?: return
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(context.getString(R.string.common_done)) } },
            title = { Text(AnnotatedString.fromHtml(title)) },
            text = { Text(AnnotatedString.fromHtml(description)) },
        )
    }
}
