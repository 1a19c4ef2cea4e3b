package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class KeyedNodeElement(private val key: PageNode?) : ModifierNodeElement() {

    override fun create() = ObservableViewModelB(key)

    override fun update(node: ModifierNode) {
        (node as ObservableViewModelB).setKey(key)
    }

    /**
     * Equality rests on the key alone, so an element with an equal key is treated as unchanged.
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is KeyedNodeElement -> false
        key != other.key -> false
        else -> true
    }

    /**
     * Matches equals; a null key hashes to 0.
     */
    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }
}
