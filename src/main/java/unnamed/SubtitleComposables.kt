package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pieces after a list row's subtitle (ComposeLambda6 draws them in the same order). */
object SubtitleComposables {
    /** The subtitle's suffix (e.g. a price change) in its tone, after a small gap. */
    @Composable
    @JvmStatic
    fun SubtitleSuffix(text: String, style: TextStyle) {
        Spacer(Modifier.width(4.dp))
        Text(text = text, color = style.color(), style = MaterialTheme.typography.bodyLarge, maxLines = 1)
    }

    /** The subtitle's tag of the row's [ListItemModel.subtitleTagType], in the subtitle's tone. */
    @Composable
    @JvmStatic
    fun SubtitleTag(model: ListItemModel) {
        Spacer(Modifier.width(6.dp))
        CoroutineJobKt.TagMark(model.subtitleTagType, model.subtitleStyle)
    }
}
