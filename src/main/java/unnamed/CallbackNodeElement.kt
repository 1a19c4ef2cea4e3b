/*
 * A modifier element that creates an OnPlacedNode carrying the given callback, so the callback
 * receives the node's LayoutCoordinates on placement. Later elements only replace the callback on
 * the existing node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.OnPlacedNode
import androidx.compose.ui.node.ModifierNodeElement

class CallbackNodeElement(val callback: (LayoutCoordinates) -> Unit) : ModifierNodeElement<OnPlacedNode>() {
    override fun create(): OnPlacedNode {
        val node = OnPlacedNode(callback)
        node.callback = callback
        return node
    }

    override fun update(node: OnPlacedNode) {
        // The node is reused, and only its callback is swapped.
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // Equality is by callback identity, so a fresh lambda instance on each recomposition makes
        // update run even if it captures the same values.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
