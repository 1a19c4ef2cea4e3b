/*
 * Modifier element that creates a FocusableNode from an optional interaction source. Equality and
 * hash depend only on that source, so elements with the same source compare equal, including when
 * the source is null, and a null source hashes to 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement

internal class KeyedNodeElement(private val key: MutableInteractionSource?) : ModifierNodeElement<FocusableNode>() {

    override fun create() = FocusableNode(key)

    override fun update(node: FocusableNode) {
        (node as FocusableNode).update(key)
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is KeyedNodeElement -> false
        key != other.key -> false
        else -> true
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
