/*
 * A Compose modifier element that creates a SessionModel node holding source, and hands a new
 * source to the existing node when the element is replaced by one that is not equal to it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ModelNodeFactory(
    val source: ModelValue,
) : ModifierNodeElement<SessionModel<ModelValue>>() {

    override fun create(): SessionModel<ModelValue> {
        val node = SessionModel<ModelValue>()
        node.source = source
        return node
    }

    override fun update(node: SessionModel<ModelValue>) {
        node.source = source
    }

    /**
     * Equality and hashCode both rest on source alone, so an element carrying an equal source
     * counts as unchanged and update is not needed for it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelNodeFactory) return false
        if (source != other.source) return false
        return true
    }

    override fun hashCode(): Int = source.hashCode()
}
