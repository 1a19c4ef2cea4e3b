@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

/**
 * compose-ui's LayoutModifierNode for the layout nodes written in Java: its measure takes
 * Constraints, a value class, so its JVM name is mangled and cannot be implemented from Java
 * source. The Java nodes implement [measure] with the constraints as their packed long (the
 * first commit's IntrinsicSizeMeasurePolicy, R8's form of LayoutModifierNode with its intrinsic
 * defaults, extends this).
 */
interface LayoutModifierNodeBase : LayoutModifierNode {
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        measure(this, measurable, constraints.value)
}
