package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A [ModifierNodeElement] that creates a [SurfaceNode] with the given parameters.
 *
 * @param config the surface configuration
 * @param shape the surface shape
 * @param interactionSource the interaction source
 * @param enabled whether the surface is enabled
 * @param selected whether the surface is selected
 */
internal class SurfaceElement(
    val config: SurfaceConfig,
    val shape: SurfaceShape,
    val interactionSource: SurfaceInteractionSource,
    val enabled: Boolean,
    val selected: Boolean,
) : ModifierNodeElement<SurfaceNode>() {

    override fun create(): SurfaceNode {
        return SurfaceNode(
            config,
            shape,
            interactionSource,
            enabled,
            selected,
        )
    }

    /**
     * Config and shape are assigned every time without invalidation; only a new interaction source
     * or a changed enabled or selected flag invalidates the node.
     */
    override fun update(node: SurfaceNode) {
        node.config = config
        node.shape = shape
        // Interaction sources are compared by identity, so an equal but distinct instance still
        // counts as a change.
        if (node.interactionSource !== interactionSource) {
            node.interactionSource = interactionSource
            NodeInvalidator.invalidate(node)
        }
        if (node.enabled != enabled || node.selected != selected) {
            node.enabled = enabled
            node.selected = selected
            // Both flags are written before the state refresh, so it reads the new pair.
            node.refreshState()
            NodeInvalidator.invalidate(node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurfaceElement) return false
        // Config and interaction source compare by identity while shape uses equals; a new config
        // instance with the same contents makes elements unequal.
        return config === other.config &&
                shape == other.shape &&
                interactionSource === other.interactionSource &&
                enabled == other.enabled &&
                selected == other.selected
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combination over the same five fields equals reads, keeping equal
        // elements at equal hashes.
        var result = config.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + interactionSource.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }
}
