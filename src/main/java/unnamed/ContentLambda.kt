package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import java.io.File
import uniffi.gemstone.GemAddressRow

/**
 * Row contents remembered by the composables, told apart by [kind]:
 * 1 is an address row's body (AddressRowView.AddressRowContent): the avatar when the row has one,
 * the row's title, its text, and the full address under it while [detailsShown] is set. The row
 * sits in its group by [size] (rounded outer corners).
 */
class ContentLambda(
    private val size: ButtonSize,
    private val row: GemAddressRow,
    private val context: Context,
    private val image: Any?,
    private val onTap: Function0<*>?,
    private val detailsShown: MutableState<Boolean>,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: @Composable () -> Unit = {
        AddressRowBody(size, row, context, image, detailsShown.value)
    }

    override fun invoke(composer: Any?, changed: Any?): Any? {
        check(kind.toInt() == 1) { "ContentLambda kind $kind" }
        (body as ComposableLambda).invoke(composer as Composer, changed as Int)
        return Unit
    }
}

/** The outline of a row at [size] in its group: only the group's outer corners are rounded. */
internal fun groupShape(size: ButtonSize): Shape = when (size) {
    ButtonSize.Single -> RoundedCornerShape(16.dp)
    ButtonSize.First -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ButtonSize.Last -> RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
    ButtonSize.Middle -> RectangleShape
}

@Composable
private fun AddressRowBody(size: ButtonSize, row: GemAddressRow, context: Context, image: Any?, detailsShown: Boolean) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).testTag("address_row"),
        shape = groupShape(size),
        color = MaterialTheme.colorScheme.surfaceContainer,
    ) {
        ListItem(
            // The title keeps its one line; the text takes the rest of the row (a trailing slot
            // would take its whole width first and leave the title a letter a line).
            headlineContent = {
                Row {
                    Text(PromptMapper.text(row.title, context), maxLines = 1, softWrap = false)
                    Text(
                        PromptMapper.text(row.text, context),
                        modifier = Modifier.weight(1f).padding(start = 16.dp),
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            },
            supportingContent = if (detailsShown) {
                { Text(row.address, style = MaterialTheme.typography.bodySmall) }
            } else {
                null
            },
            leadingContent = image?.let { { AvatarImage(it, context) } },
        )
    }
}

/** An avatar: the saved picture of a [UrlAvatarImage] (its initials while unreadable), or initials. */
@Composable
internal fun AvatarImage(image: Any, context: Context) {
    val modifier = Modifier.size(32.dp).clip(CircleShape)
    when (image) {
        is UrlAvatarImage -> {
            val bitmap = remember(image.fileName) {
                BitmapFactory.decodeFile(File(context.filesDir, image.fileName).path)?.asImageBitmap()
            }
            if (bitmap != null) {
                Image(bitmap, contentDescription = null, modifier = modifier, contentScale = ContentScale.Crop)
            } else {
                Initials(image.placeholder, null, modifier)
            }
        }
        is InitialsImage -> Initials(image.text, image.color, modifier)
        else -> throw IllegalArgumentException("avatar image $image")
    }
}

@Composable
private fun Initials(text: String, color: Number?, modifier: Modifier) {
    val background = color?.let { Color(it.toInt()) } ?: MaterialTheme.colorScheme.primaryContainer
    TextConverter.LetterIcon(text, modifier, background.value.toLong(), MaterialTheme.typography.labelLarge)
}
