@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selected

/**
 * The node of OverscrollElement (foundation's selectable element): a click node that also holds the
 * selected state and reports it to accessibility, as foundation's own SelectableNode does (that one is
 * file-private, so no element outside its package can create it). The element updates [selected] and
 * invalidates the semantics when it changes; the click arguments go through ClickableNode's update.
 */
internal class OverscrollNode(
    interactionSource: MutableInteractionSource?,
    indicationNodeFactory: IndicationNodeFactory?,
    useLocalIndication: Boolean,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onClick: () -> Unit,
) : ClickableNode(interactionSource, indicationNodeFactory, useLocalIndication, enabled, onClickLabel, role, onClick) {
    var selected: Boolean = false

    override fun SemanticsPropertyReceiver.applyAdditionalSemantics() {
        selected = this@OverscrollNode.selected
    }
}
