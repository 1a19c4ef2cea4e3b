/*
 * Wraps a TextStyle as a modifier element: on update it resolves the style against the node's
 * density, applies the result with the LocalSizeContext value, stores it as the state's minimum
 * size and invalidates the node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.text.TextStyle

internal class MinSizeElement(val minSize: TextStyle) : ModifierNodeElement<MinSizeNode>() {
    override fun create(): MinSizeNode = MinSizeNode(minSize)

    override fun update(node: MinSizeNode) {
        val resolved = minSize.resolveString(node.scopeOf().density)
        node.applyMinSize(resolved, node.currentValueOf(LocalSizeContext))
        val size = node.state ?: throw err("Min size state is not set.")
        // Only the minimum size is replaced; the other state values keep their defaults.
        size.update(minSize = resolved)
        node.invalidateNode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is MinSizeElement) return false
        // Only minSize is compared, matching hashCode, so two elements with equal styles count as
        // equal.
        if (minSize != other.minSize) return false
        return true
    }

    override fun hashCode(): Int = minSize.hashCode()
}
