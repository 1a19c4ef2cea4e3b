/*
 * Compose element holding the semantics inputs of a legacy core text field, with `isPassword`
 * fixed to false. `create` builds a CoreTextFieldSemanticsModifierNode and points the selection
 * manager's autofill request hook at it. `update` copies new values onto an existing node,
 * invalidates semantics only when needed, and re-points the hook only when the manager instance
 * changes. `equals` compares `state` and `manager` by identity and the other fields by value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPE_ARGUMENT", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TransformedText

class CoreTextFieldSemanticsModifier(
  val transformedText: TransformedText,
  val value: TextFieldValue,
  val state: LegacyTextFieldState,
  val readOnly: Boolean,
  val enabled: Boolean,
  val offsetMapping: OffsetMapping,
  val manager: TextFieldSelectionManager,
  val imeOptions: ImeOptions,
  val focusRequester: FocusRequester,
) : ModifierNodeElement<CoreTextFieldSemanticsModifierNode>() {
  override fun create(): CoreTextFieldSemanticsModifierNode {
    // The constructor already receives each value; the `apply` block assigns them again and then
    // hooks the manager's `requestAutofillAction` to this new node.
    return CoreTextFieldSemanticsModifierNode(transformedText, value, state, readOnly, enabled, false, offsetMapping, manager, imeOptions, focusRequester).apply {
      this.transformedText = this@CoreTextFieldSemanticsModifier.transformedText
      this.value = this@CoreTextFieldSemanticsModifier.value
      this.state = this@CoreTextFieldSemanticsModifier.state
      this.readOnly = this@CoreTextFieldSemanticsModifier.readOnly
      this.enabled = this@CoreTextFieldSemanticsModifier.enabled
      this.offsetMapping = this@CoreTextFieldSemanticsModifier.offsetMapping
      this.manager = this@CoreTextFieldSemanticsModifier.manager
      this.imeOptions = this@CoreTextFieldSemanticsModifier.imeOptions
      this.focusRequester = this@CoreTextFieldSemanticsModifier.focusRequester
      this.manager.requestAutofillAction = ManagerCallback(this, 4)
    }
  }

  override fun update(node: CoreTextFieldSemanticsModifierNode) {
    // The old values are read before any field is overwritten, because the checks below compare
    // old against new.
    val wasEnabled = node.enabled
    // True when the field is both enabled and not read-only; the same rule gives `focused` for the
    // new values.
    val wasFocused = wasEnabled && !node.readOnly
    val previousImeOptions = node.imeOptions
    val previousManager = node.manager

    val readOnly = this.readOnly
    val enabled = this.enabled
    val focused = enabled && !readOnly

    node.transformedText = this.transformedText
    val newValue = this.value
    node.value = newValue
    node.state = this.state
    node.readOnly = readOnly
    node.enabled = enabled
    node.offsetMapping = this.offsetMapping
    val newManager = this.manager
    node.manager = newManager
    val newImeOptions = this.imeOptions
    node.imeOptions = newImeOptions
    node.focusRequester = this.focusRequester

    // Invalidates when enabled or editability changes, when IME options differ, or whenever the
    // new selection is not collapsed. For example, a selection of 2..5 triggers it even if nothing
    // else changed, while a caret at 3 with unchanged flags does not.
    if (enabled != wasEnabled || focused != wasFocused || newImeOptions != previousImeOptions || !newValue.selection.collapsed) {
      node.invalidateSemantics()
    }
    // Compared by reference: an equal but distinct manager still gets the hook, and the same
    // instance keeps its existing one.
    if (newManager !== previousManager) {
      newManager.requestAutofillAction = ManagerCallback(node, 0)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoreTextFieldSemanticsModifier) return false

    if (transformedText != other.transformedText) return false
    if (value != other.value) return false
    // `state` and `manager` match only when they are the same instance, unlike the value
    // comparisons around them.
    if (state !== other.state) return false
    if (readOnly != other.readOnly) return false
    if (enabled != other.enabled) return false
    if (offsetMapping != other.offsetMapping) return false
    if (manager !== other.manager) return false
    if (imeOptions != other.imeOptions) return false
    if (focusRequester != other.focusRequester) return false

    return true
  }

  /**
   * Covers the same fields as `equals`, plus a constant false slot for the fixed password flag.
   */
  override fun hashCode(): Int {
    var result = transformedText.hashCode()
    result = 31 * result + (value.hashCode())
    result = 31 * result + state.hashCode()
    result = HashUtils.combine(31 * result, 31, readOnly)
    result = HashUtils.combine(result, 31, enabled)
    // isPassword is always false
    result = HashUtils.combine(result, 31, false)
    result = result + (offsetMapping.hashCode())
    result = 31 * result + manager.hashCode()
    result = 31 * result + (imeOptions.hashCode())
    result = 31 * result + (focusRequester.hashCode())

    return result
  }

  override fun toString(): String =
    "CoreTextFieldSemanticsModifier(" +
      "transformedText=$transformedText, " +
      "value=$value, " +
      "state=$state, " +
      "readOnly=$readOnly, " +
      "enabled=$enabled, " +
      "isPassword=false, " +
      "offsetMapping=$offsetMapping, " +
      "manager=$manager, " +
      "imeOptions=$imeOptions, " +
      "focusRequester=$focusRequester" +
      ")"
}
