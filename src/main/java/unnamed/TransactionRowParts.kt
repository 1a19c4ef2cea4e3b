package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.duewallet.app.R
import uniffi.gemstone.GemAssetIcon
import uniffi.gemstone.GemTransactionRow
import uniffi.gemstone.GemValueTone

/** The image of an asset's icon (the native core's [GemAssetIcon]) where a composable takes an image. */
class AssetIconImage(@JvmField val icon: GemAssetIcon) : ImageSource

/**
 * The pieces the transaction rows (TransactionRowComposablesKt, TransactionRowInvoker) are drawn
 * with: the list item frame, the badged asset icon, the value texts, the status pill's progress,
 * and the colour helpers the compiled Java calls (packed colours are the long of a Color).
 */
object TransactionRowParts {
    /** The fixed colour of a status still in progress (pending) or given back (refunded). */
    @JvmField
    val PENDING: Long = Color(0xFFFF9314).value.toLong()

    /** painterResource([id]) in a replace group of [key] (as R8 outlined it). */
    @JvmStatic
    fun groupedPainter(composer: Composer, key: Int, id: Int, applier: Composer, isNode: Boolean): Painter {
        composer.startReplaceGroup(key)
        val painter = PainterResources.painterResource(id, applier)
        composer.endReplaceGroup()
        return painter
    }

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun roundedCorners(radius: Float): Shape = RoundedCornerShape(radius.dp)

    /** The colour of a value of [tone] in the app's theme. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun toneColor(tone: GemValueTone, composer: Composer): Long {
        val colors = (composer.consume(ThemeLocals.LOCAL_THEME) as ThemeValues).colors
        return when (tone) {
            GemValueTone.POSITIVE -> colors.positive
            GemValueTone.NEGATIVE -> colors.negative
            GemValueTone.WARNING -> PENDING
            GemValueTone.NEUTRAL -> colors.onSurfaceVariant
            GemValueTone.PLAIN -> colors.onSurface
        }
    }

    /**
     * A list row: [leading], the [headline] over the [supporting] line, and [trailing], at least
     * [minHeight] dp high; the row's background is rounded on the outer corners of its [position]
     * in a group ([shape] overrides it).
     */
    @Composable
    @JvmStatic
    fun ListItem(
        modifier: Modifier,
        position: ButtonSize,
        minHeight: Float,
        shape: Shape? = null,
        horizontalPadding: Float = 16f,
        verticalPadding: Float,
        containerColor: Long? = null,
        leading: (@Composable RowScope.() -> Any?)?,
        headline: @Composable () -> Any?,
        supporting: (@Composable () -> Any?)?,
        trailing: (@Composable RowScope.() -> Any?)?,
    ) {
        val corners = shape ?: when (position) {
            ButtonSize.Single -> RoundedCornerShape(16.dp)
            ButtonSize.First -> RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ButtonSize.Middle -> RoundedCornerShape(0.dp)
            ButtonSize.Last -> RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp)
        }
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(containerColor?.let { Color(it.toULong()) } ?: MaterialTheme.colorScheme.surface, corners)
                .then(modifier)
                .heightIn(min = minHeight.dp)
                .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (leading != null) {
                leading()
                Spacer(Modifier.width(12.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                headline()
                supporting?.invoke()
            }
            if (trailing != null) {
                Spacer(Modifier.width(8.dp))
                trailing()
            }
        }
    }

    /**
     * An asset's icon, [size] dp wide (40 by default): a circle with the asset's placeholder (its
     * symbol), as the wallet's asset rows draw it. The first commit's AssetIconKt.AssetIcon (local
     * chain and token images, remote images) takes the same arguments once it is in the build.
     */
    @Composable
    @JvmStatic
    fun AssetIcon(icon: GemAssetIcon, size: Float = 40f, modifier: Modifier? = null) {
        Surface(shape = CircleShape, color = MaterialTheme.colorScheme.surfaceVariant, modifier = (modifier ?: Modifier).size(size.dp)) {
            Box(contentAlignment = Alignment.Center) {
                Text(text = icon.placeholder ?: "", style = MaterialTheme.typography.titleMedium, maxLines = 1)
            }
        }
    }

    /** An asset's icon [size] dp wide with the [badge] drawn over its lower end corner. */
    @Composable
    @JvmStatic
    fun BadgedIcon(image: AssetIconImage, size: Float, modifier: Modifier? = null, badge: @Composable () -> Any?) {
        Box(modifier = (modifier ?: Modifier).size(size.dp)) {
            AssetIcon(image.icon, size)
            Box(
                modifier = Modifier.align(Alignment.BottomEnd).size((size * 0.4f).dp).background(MaterialTheme.colorScheme.surface, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                badge()
            }
        }
    }

    /** The arrow of a transfer's direction in a badge, tinted [color]. */
    @Composable
    @JvmStatic
    fun BadgeArrow(color: Long, painter: Painter) {
        Icon(painter = painter, contentDescription = null, tint = Color(color.toULong()), modifier = Modifier.size(14.dp))
    }

    /** A row's value ([color] packed), on at most [maxLines] lines (one by default), cut with an ellipsis. */
    @Composable
    @JvmStatic
    fun ValueText(text: String, modifier: Modifier? = null, color: Long, style: TextStyle? = null, maxLines: Int = 1, minLines: Int? = null) {
        Text(
            text = text,
            modifier = modifier ?: Modifier,
            color = Color(color.toULong()),
            style = style ?: MaterialTheme.typography.bodyLarge,
            maxLines = maxLines,
            minLines = minLines ?: 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** A row's secondary line (its fiat equivalent), in the secondary text colour unless [color] is given. */
    @Composable
    @JvmStatic
    fun SecondaryText(text: String, color: Long = 0L, maxLines: Int = 1) {
        Text(
            text = text,
            color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()),
            style = MaterialTheme.typography.bodyMedium,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
        )
    }

    /** The chevron a row shows when it opens something (the first commit's calls take the default); nothing when [show] is false. */
    @Composable
    @JvmStatic
    fun Chevron(show: Boolean = true, modifier: Modifier? = null) {
        if (show) {
            Icon(painterResource(R.drawable.ic_keyboard_arrow_down), contentDescription = null, modifier = (modifier ?: Modifier).size(20.dp).rotate(-90f))
        }
    }

    /** A transaction row's headline: its title, then its status pill while it is not confirmed. */
    @Composable
    @JvmStatic
    fun Headline(row: GemTransactionRow) {
        val direction = PromptMapper.titleDirection(row.title)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = if (direction == null) stringResource(PromptMapper.transactionTitle(row.title)) else stringResource(PromptMapper.transactionTitle(row.title), stringResource(direction)),
                style = MaterialTheme.typography.bodyLarge,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f, fill = false),
            )
            TransactionRowComposablesKt.StatusPill(row, currentComposer, 0)
        }
    }

    /** The small spinner of a status that is still in progress. */
    @Composable
    @JvmStatic
    fun StatusProgress(color: Long) {
        CircularProgressIndicator(color = Color(color.toULong()), strokeWidth = 1.5.dp, modifier = Modifier.size(10.dp))
    }

    /** The space after a status pill's last element. */
    @Composable
    @JvmStatic
    fun EndSpacer() {
        Spacer(Modifier.width(5.dp))
    }
}
