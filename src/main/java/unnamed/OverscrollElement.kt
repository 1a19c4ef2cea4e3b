/*
 * Modifier element that builds and updates an OverscrollNode from its fields, always passing false
 * and null as the node's third and fifth arguments. Compose compares elements with equals to
 * decide whether update must run, so equals and hashCode cover the same fields.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role

private class OverscrollElement(
    val enabled: Boolean,
    val shape: MutableInteractionSource?,
    val border: IndicationNodeFactory?,
    val clip: Boolean,
    val density: Role?,
    val fn: () -> Unit,
) : ModifierNodeElement<OverscrollNode>() {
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
            // selected is not a constructor parameter, so create sets it afterwards from enabled.
            this.selected = this@OverscrollElement.enabled
        }
    }

    override fun update(node: OverscrollNode) {
        // A change to the selected state alone invalidates the node's semantics (it is reported
        // to accessibility), because the node's update does not see that field.
        if (node.selected != enabled) {
            node.selected = enabled
            node.invalidateSemantics()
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
        // Only an element of exactly this class can be equal.
        if (other == null || OverscrollElement::class.java != other.javaClass) return false
        other as OverscrollElement
        // fn is compared by identity, so a new lambda instance makes the element unequal even if
        // its code is the same.
        return enabled == other.enabled &&
            shape == other.shape &&
            border == other.border &&
            clip == other.clip &&
            density == other.density &&
            fn === other.fn
    }

    override fun hashCode(): Int {
        val enabledHash = enabled.hashCode() * 31
        val shapeHash = (enabledHash + (shape?.hashCode() ?: 0)) * 31
        // The two combine calls fold in the constant false and then clip, in the order they are
        // passed to the node.
        val flagsHash = HashUtils.combine(HashUtils.combine((shapeHash + (border?.hashCode() ?: 0)) * 31, 31, false), 31, clip)
        val densityHash = (flagsHash + (if (density != null) density.hashCode() else 0)) * 31
        return fn.hashCode() + densityHash
    }
}
