package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class ChipElement(
    val config: ChipConfig,
    val enabled: Boolean,
) : ModifierNodeElement<ChipNode>() {

    override fun create(): ChipNode {
        return ChipNode().apply {
            config = this@ChipElement.config
            enabled = this@ChipElement.enabled
        }
    }

    override fun update(node: ChipNode) {
        node.config = config
        node.enabled = enabled
    }

    override fun equals(other: Any?): Boolean {
        // Unlike equals in the surface element, there is no identity shortcut; config uses equals.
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
