package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.duewallet.app.R

/**
 * The app's shared list row, drawn from a [ListItemModel]: the optional leading image, the title
 * (with its tag and info mark) over the title extra on the start side, the subtitle over the
 * subtitle extra on the end side, then the subtitle suffix, the subtitle tag and [trailing]. The row
 * sits in a group of rows at [position] (its outer corners rounded) and is at least [minHeight] dp
 * high. Java callers pass the arguments in this order with Compose's changed/default masks.
 */
object CoroutineJobKt {
    @Composable
    @JvmStatic
    fun listItem(
        model: ListItemModel,
        position: ButtonSize,
        modifier: Modifier? = null,
        minHeight: Float = 0f,
        trailing: (@Composable () -> Any?)? = null,
    ) {
        val image = model.image
        TransactionRowParts.ListItem(
            modifier = modifier ?: Modifier,
            position = position,
            minHeight = minHeight,
            verticalPadding = 12f,
            leading = if (image != null) {
                { RowImage(image) }
            } else {
                null
            },
            headline = { TitleLine(model) },
            supporting = model.titleExtra?.let { extra ->
                {
                    Text(
                        text = extra,
                        color = model.titleExtraStyle.color(),
                        style = MaterialTheme.typography.bodyMedium,
                        maxLines = model.titleExtraLineLimit ?: Int.MAX_VALUE,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            trailing = if (model.subtitle != null || model.subtitleExtra != null || model.subtitleSuffix != null ||
                model.subtitleTagType != TagType.None || trailing != null
            ) {
                { EndSide(model, trailing) }
            } else {
                null
            },
        )
    }

    /** The title on one line, then the title tag and the info mark when the model has them. */
    @Composable
    private fun TitleLine(model: ListItemModel) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                text = model.title,
                color = model.titleStyle.color(),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
            val tag = model.titleTag
            if (tag != null) {
                Tag(tag, model.titleTagStyle, model.titleTagType)
            }
            if (model.info != null) {
                Icon(
                    painter = painterResource(R.drawable.ic_info_outlined),
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }

    /** The end side: subtitle over subtitle extra, the suffix, the subtitle tag, then [trailing]. */
    @Composable
    private fun EndSide(model: ListItemModel, trailing: (@Composable () -> Any?)?) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (model.subtitle != null || model.subtitleExtra != null) {
                Column(horizontalAlignment = Alignment.End) {
                    model.subtitle?.let {
                        Text(
                            text = it,
                            color = model.subtitleStyle.color(),
                            style = MaterialTheme.typography.bodyLarge,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    model.subtitleExtra?.let {
                        Text(
                            text = it,
                            color = model.subtitleExtraStyle.color(),
                            style = MaterialTheme.typography.bodyMedium,
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
            model.subtitleSuffix?.let { SubtitleComposables.SubtitleSuffix(it, model.subtitleSuffixStyle) }
            if (model.subtitleTagType != TagType.None) {
                SubtitleComposables.SubtitleTag(model)
            }
            if (trailing != null) {
                Spacer(Modifier.width(8.dp))
                trailing()
            }
        }
    }

    /** A tag: its text in a tinted pill, after a progress mark when [type] asks for one. */
    @Composable
    private fun Tag(text: String, style: TextStyle, type: TagType) {
        val color = style.color()
        Row(
            modifier = Modifier
                .background(color.copy(alpha = 0.12f), RoundedCornerShape(6.dp))
                .padding(horizontal = 6.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (type != TagType.None) {
                TagMark(type, style)
                if (text.isNotEmpty()) Spacer(Modifier.width(4.dp))
            }
            if (text.isNotEmpty()) {
                Text(text = text, color = color, style = MaterialTheme.typography.labelMedium, maxLines = 1)
            }
        }
    }

    /** What a tag of [type] draws besides its text: a small spinner for [TagType.Progress]. */
    @Composable
    internal fun TagMark(type: TagType, style: TextStyle) {
        when (type) {
            TagType.None -> Unit
            TagType.Progress -> CircularProgressIndicator(color = style.color(), strokeWidth = 1.5.dp, modifier = Modifier.size(12.dp))
        }
    }

    /** The row's leading image, 40 dp wide. */
    @Composable
    private fun RowImage(image: ImageSource) {
        when (image) {
            is AssetIconImage -> TransactionRowParts.AssetIcon(image.icon, 40f)
            is UrlAvatarImage, is InitialsImage -> AvatarImage(image, LocalContext.current)
            is VectorImage -> Icon(
                painter = painterResource(image.icon.drawable),
                contentDescription = null,
                tint = image.tint?.let { Color(it.toULong()) } ?: MaterialTheme.colorScheme.onSurfaceVariant,
                modifier = Modifier.size(24.dp),
            )
            // Drawables (settings icons) and remote pictures (apps, connections), as ListRowMapper
            // gives them: drawn by the first commit's AssetIconKt in the image's own style.
            else -> AssetIconKt.AssetItem(image, Modifier, image.style(), image.style().size, currentComposer, 0, 0)
        }
    }
}

/** The colour of a row text of this tone in the current theme. */
@Composable
internal fun TextStyle.color(): Color {
    val colors = ThemeLocals.LOCAL_THEME.current.colors
    return when (this) {
        TextStyle.Body -> MaterialTheme.colorScheme.onSurface
        TextStyle.Secondary -> MaterialTheme.colorScheme.onSurfaceVariant
        TextStyle.Faded -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
        TextStyle.Positive -> Color(colors.positive.toULong())
        TextStyle.Negative -> Color(colors.negative.toULong())
        TextStyle.Warning -> Color(TransactionRowParts.PENDING.toULong())
    }
}
