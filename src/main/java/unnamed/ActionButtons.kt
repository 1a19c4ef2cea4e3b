package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/**
 * The header action buttons of a screen (HeaderButtonsKt.HeaderActionButtons: a collectible's send
 * button and its "more" menu button; the compiled call passes the 8 parameters in this order, its
 * changed masks number them so). Each is an icon button with its label under it, drawn like the
 * wallet header's buttons (AssetSectionComposables.headerButton). The label takes the row's shared
 * [fontSize] and reports its layout to [onTextLayout], so the row can shrink the size its labels
 * share when one does not fit (HeaderButtonsKt keeps that size in a state and StateSwitchLambda
 * shrinks it).
 */
object ActionButtons {
    @Composable
    @JvmStatic
    @JvmName("headerButton")
    fun headerButton(
        label: String,
        fontSize: TextUnit,
        icon: Painter,
        contentDescription: String?,
        modifier: Modifier,
        enabled: Boolean,
        onTextLayout: (TextLayoutResult) -> Unit,
        onClick: () -> Any?,
    ) {
        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Top) {
            FilledTonalIconButton(onClick = { onClick() }, enabled = enabled, modifier = Modifier.size(52.dp)) {
                Icon(icon, contentDescription = contentDescription)
            }
            Spacer(Modifier.height(4.dp))
            Text(
                text = label,
                fontSize = fontSize,
                style = MaterialTheme.typography.labelMedium,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Clip,
                onTextLayout = onTextLayout,
            )
        }
    }
}

/**
 * TextUnit arithmetic for Java callers that hold a text size as its packed long (TextUnit is a value
 * class: its members have mangled JVM names, and the names below are fixed with @JvmName).
 */
object TextUnitMath {
    /** [size] times [factor], in the same unit. */
    @JvmStatic
    @JvmName("scaled")
    fun scaled(size: TextUnit, factor: Float): TextUnit = size * factor

    /** The number of [size] in its unit (16 for 16.sp). */
    @JvmStatic
    @JvmName("value")
    fun value(size: TextUnit): Float = size.value
}
