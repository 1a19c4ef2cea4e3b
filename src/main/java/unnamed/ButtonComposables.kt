package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Button composables the first commit calls under this (R8-merged) name. */
object ButtonComposables {
    /**
     * One row of the perpetual position buttons (PerpetualButtonsContent): the button's title in its
     * tone's colour ([color], a packed Color: the theme's positive or negative), across the row.
     */
    @Composable
    @JvmStatic
    fun PerpetualButton(text: String, onClick: () -> Unit, color: Long) {
        TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
            Text(text, color = Color(color.toULong()))
        }
    }
}
