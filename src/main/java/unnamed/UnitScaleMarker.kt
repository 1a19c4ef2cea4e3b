package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element that resets its node's scale to 1.
 */
internal class UnitScaleMarker : ModifierNodeElement<AlphaState>() {
    // create() was dropped from the copy (the element is never built); the node starts as update
    // leaves it: weight 1, no fill.
    override fun create(): AlphaState {
        val node = AlphaState()
        node.alpha = 1.0f
        return node
    }

    override fun update(node: AlphaState) {
        node.alpha = 1.0f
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
