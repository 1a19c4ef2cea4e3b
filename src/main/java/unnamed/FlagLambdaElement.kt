/*
 * Compose modifier element that attaches semantics to a node. enabled sets whether the semantics
 * of descendants are merged, and block fills in the properties.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.semantics.CoreSemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsModifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal class FlagLambdaElement(
    @JvmField val enabled: Boolean,
    @JvmField val block: (SemanticsPropertyReceiver) -> Unit
) : ModifierNodeElement<CoreSemanticsModifierNode>(), SemanticsModifier {
    override fun create() = CoreSemanticsModifierNode(enabled, false, block)

    /**
     * Overwrites the fields of the reused node so that it reflects this element's values.
     */
    override fun update(node: CoreSemanticsModifierNode) {
        node.mergeDescendants = this.enabled
        node.properties = this.block
    }

    /**
     * Builds a fresh configuration on every access, applying the merge flag and then running block
     * on it.
     */
    override val semanticsConfiguration: SemanticsConfiguration get() = SemanticsConfiguration().apply {
        this.isMergingSemanticsOfDescendants = this@FlagLambdaElement.enabled
        this@FlagLambdaElement.block(this)
    }

    /**
     * Compose compares elements to decide whether to call update, and block is compared with its
     * own equals, which for most lambdas means identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FlagLambdaElement &&
            enabled == other.enabled &&
            block == other.block
    }

    override fun hashCode(): Int {
        return enabled.hashCode() * 31 + block.hashCode()
    }
}
