package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class CallbackNodeElement(val callback: NodeCallback) : ModifierNodeElement<CallbackNode>() {
    override fun create(): CallbackNode {
        val node = CallbackNode()
        node.callback = callback
        return node
    }

    override fun update(node: CallbackNode) {
        node.callback = callback
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        // Identity comparison: a new callback instance makes the element unequal and triggers
        // update.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        // Consistent with equals only while the callback's hashCode is identity-based.
        return callback.hashCode()
    }
}
