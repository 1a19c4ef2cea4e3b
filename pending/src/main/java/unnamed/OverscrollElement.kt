package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class OverscrollElement(
    val enabled: Boolean,
    val shape: ShapeSpec?,
    val border: BorderSpec?,
    val clip: Boolean,
    val density: GradientTransform2?,
    val fn: PaymentContent,
) : ModifierNodeElement<OverscrollNode>() {
    /**
     * The node is built with a fixed false flag and null slot, and update passes the same, so this
     * element never changes them.
     */
    override fun create(): OverscrollNode {
        return OverscrollNode(
            shape,
            border,
            false,
            clip,
            null,
            density,
            fn,
        ).apply {
            this.enabled = this@OverscrollElement.enabled
        }
    }

    override fun update(node: OverscrollNode) {
        // A change to enabled alone calls for a redraw, because the node's update does not see
        // that field.
        if (node.enabled != enabled) {
            node.enabled = enabled
            NodeInvalidation.invalidateDraw(node)
        }
        node.update(
            shape,
            border,
            false,
            clip,
            null,
            density,
            fn,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || OverscrollElement::class.java != other.javaClass) return false
        other as OverscrollElement
        return enabled == other.enabled &&
            shape == other.shape &&
            border == other.border &&
            clip == other.clip &&
            density == other.density &&
            fn === other.fn
    }

    /**
     * Must stay in line with equals; the fixed false flag is mixed in so the layout matches the
     * node arguments.
     */
    override fun hashCode(): Int {
        val enabledHash = enabled.hashCode() * 31
        val shapeHash = (enabledHash + (shape?.hashCode() ?: 0)) * 31
        val flagsHash = HashCodes.combine(HashCodes.combine((shapeHash + (border?.hashCode() ?: 0)) * 31, 31, false), 31, clip)
        val densityHash = (flagsHash + (if (density != null) density.value.hashCode() else 0)) * 31
        return fn.hashCode() + densityHash
    }
}
