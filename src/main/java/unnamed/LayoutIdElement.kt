/*
 * Modifier element backed by compose-ui's LayoutIdModifier, which the file-level suppression makes
 * reachable despite its visibility; create builds the node and update rewrites its id in place.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.layout.LayoutIdModifier
import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutIdElement(
    private val layoutId: String,
) : ModifierNodeElement<LayoutIdModifier>() {

    // compose-ui's node for this element; its constructor takes the id.
    override fun create(): LayoutIdModifier = LayoutIdModifier(layoutId).apply {
        this.layoutId = this@LayoutIdElement.layoutId
    }

    override fun update(node: LayoutIdModifier) {
        node.layoutId = layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LayoutIdElement) return false
        // Equal ids make elements equal, so Compose reuses the node without calling update.
        return layoutId == other.layoutId
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"

}
