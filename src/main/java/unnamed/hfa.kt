package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/**
 * The node of [gfa] (foundation-layout's unspecified-constraints modifier, whose own node class is
 * internal to the library): where the incoming constraints leave a minimum at 0, the child gets
 * [e1] (minimum width) and [f1] (minimum height) instead, as raw dp values; NaN (Dp.Unspecified)
 * leaves that axis alone. The minimum never exceeds the incoming maximum.
 */
class hfa : Modifier.Node(), LayoutModifierNode {
    var e1: Float = Float.NaN
    var f1: Float = Float.NaN

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val minWidth =
            if (!e1.isNaN() && constraints.minWidth == 0) {
                Dp(e1).roundToPx().coerceAtLeast(0).coerceAtMost(constraints.maxWidth)
            } else {
                constraints.minWidth
            }
        val minHeight =
            if (!f1.isNaN() && constraints.minHeight == 0) {
                Dp(f1).roundToPx().coerceAtLeast(0).coerceAtMost(constraints.maxHeight)
            } else {
                constraints.minHeight
            }
        val placeable = measurable.measure(Constraints(minWidth, constraints.maxWidth, minHeight, constraints.maxHeight))
        return layout(placeable.width, placeable.height) { placeable.placeRelative(0, 0) }
    }

    override fun IntrinsicMeasureScope.minIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measurable.minIntrinsicWidth(height).coerceAtLeast(minWidthPx())

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(measurable: IntrinsicMeasurable, height: Int): Int =
        measurable.maxIntrinsicWidth(height).coerceAtLeast(minWidthPx())

    override fun IntrinsicMeasureScope.minIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.minIntrinsicHeight(width).coerceAtLeast(minHeightPx())

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(measurable: IntrinsicMeasurable, width: Int): Int =
        measurable.maxIntrinsicHeight(width).coerceAtLeast(minHeightPx())

    private fun IntrinsicMeasureScope.minWidthPx(): Int = if (!e1.isNaN()) Dp(e1).roundToPx() else 0

    private fun IntrinsicMeasureScope.minHeightPx(): Int = if (!f1.isNaN()) Dp(f1).roundToPx() else 0
}
