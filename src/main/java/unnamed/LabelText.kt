package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * The app's one-style text of the asset rows (AssetRowComponents.ValueRow / KeyValueRow): a
 * [text] in [color] and [style], aligned by [textAlign], cut by [overflow] (TextOverflow's int:
 * 1 clip, 2 ellipsis, 3 visible, 4 start ellipsis, 5 middle ellipsis) after [maxLines] lines.
 * The compiled calls pass the parameters in this order and number ($changed/$default masks).
 */
object LabelText {
    @Composable
    @JvmStatic
    fun label(
        text: String,
        modifier: Modifier? = null,
        color: Long,
        style: TextStyle,
        textAlign: TextAlignValue? = null,
        overflow: Int = 2,
        maxLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        softWrap: Boolean = true,
    ) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            style = style,
            textAlign = textAlign?.toTextAlign() ?: TextAlign.Unspecified,
            overflow = textOverflow(overflow),
            softWrap = softWrap,
            maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE,
            onTextLayout = onTextLayout,
        )
    }

    /** TextOverflow from its int value (the value class cannot be built from Java). */
    @JvmStatic
    fun textOverflow(value: Int): TextOverflow = when (value) {
        1 -> TextOverflow.Clip
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Ellipsis
    }
}

/**
 * A TextAlign as the compiled code builds it, by its int value (1 left, 2 right, 3 center,
 * 4 justify, 5 start, 6 end): TextAlign's constructor is internal to compose-ui.
 */
class TextAlignValue(@JvmField val value: Int) {
    fun toTextAlign(): TextAlign = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> TextAlign.Unspecified
    }
}
