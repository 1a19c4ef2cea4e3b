package unnamed

/**
 * Element that resets its node's scale to 1.
 */
internal class UnitScaleMarker : NodeElement<ScaleNode>() {
    override fun update(node: ScaleNode) {
        node.scale = 1.0f
    }

    override fun equals(other: Any?): Boolean {
        // All instances compare equal, since the element has no state.
        return this === other || other is UnitScaleMarker
    }

    override fun hashCode(): Int {
        // The hash must match equals, so every instance returns this same constant.
        return 1.0f.hashCode() * 31 + false.hashCode()
    }
}
