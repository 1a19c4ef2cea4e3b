package unnamed

import androidx.compose.runtime.MutableState
import uniffi.gemstone.GemAddressRow

/**
 * Long-press actions remembered by the composables, told apart by [kind]:
 * 3 opens an address row's menu when it has entries: the row's own menu items (copy, open), or
 * the contact entries, which the menu shows when the row has a contact and an edit action.
 */
class ClickLambda(
    private val target: Any?,
    private val action: Any?,
    private val state: MutableState<*>?,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            3 -> {
                val row = target as GemAddressRow
                @Suppress("UNCHECKED_CAST")
                val expanded = state as MutableState<Boolean>
                if (row.menu.isNotEmpty() || (row.contact != null && action != null)) {
                    expanded.value = true
                }
            }
            else -> throw IllegalStateException("ClickLambda kind $kind")
        }
    }
}
