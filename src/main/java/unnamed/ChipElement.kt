/*
 * Modifier element that builds and updates a ScrollNode, passing its flag on as the node's
 * isVertical.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.ScrollState
import androidx.compose.ui.node.ModifierNodeElement

class ChipElement(
    val config: ScrollState,
    val enabled: Boolean,
) : ModifierNodeElement<ScrollNode>() {

    override fun create(): ScrollNode {
        // The constructor receives false and the flag, then apply sets state and isVertical
        // directly, so a new node matches what update would set.
        return ScrollNode(config, false, enabled).apply {
            state = this@ChipElement.config
            isVertical = this@ChipElement.enabled
        }
    }

    override fun update(node: ScrollNode) {
        node.state = config
        node.isVertical = enabled
    }

    /**
     * Compares the same two fields that hashCode uses, so equal elements hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is ChipElement) return false
        return config == other.config && enabled == other.enabled
    }

    override fun hashCode(): Int {
        var result = config.hashCode()
        // A constant false term is part of the hash.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        return result
    }
}
