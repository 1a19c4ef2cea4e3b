package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.duewallet.app.R

/**
 * The info popup a list row's info mark opens (a stake action's frozen-balance row): the sheet's
 * title and description over a button that closes it ([onDismiss], also on a tap outside).
 */
object InfoPopups {
    @Composable
    @JvmStatic
    fun show(info: InfoSource, onDismiss: () -> Any?) {
        val context = LocalContext.current
        val sheet = info.sheet
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onDismiss() }) { Text(context.getString(R.string.common_done)) } },
            title = { Text(PromptMapper.words(sheet.title.javaClass.simpleName)) },
            text = { Text(PromptMapper.words(sheet.description.javaClass.simpleName)) },
        )
    }
}
