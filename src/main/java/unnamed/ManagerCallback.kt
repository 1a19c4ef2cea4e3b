package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requestAutofill

/**
 * The text field selection manager's request-autofill action that CoreTextFieldSemanticsModifier hands it
 * (foundation's CoreTextFieldSemanticsModifierNode sets `{ requestAutofill() }` when the node is made, kind 4,
 * and again when the element brings another manager, kind 0): both kinds ask the node's owner to autofill.
 */
class ManagerCallback(private val node: DelegatableNode, private val kind: Int) : () -> Unit {
    override fun invoke() {
        node.requestAutofill()
    }
}
