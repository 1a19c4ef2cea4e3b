package unnamed

import androidx.compose.runtime.MutableState
import uniffi.gemstone.GemAddressRow

/**
 * The tap of an address row that is not selectable: it shows or hides the full address. This is
 * the body of ActionLambda2 kind 4 (first commit, pending: its other kinds miss many classes);
 * when ActionLambda2 compiles, AddressRowView calls it again and this class goes.
 */
class AddressRowToggle(
    private val target: Any?,
    private val argument: Any?,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        val row = target as GemAddressRow
        @Suppress("UNCHECKED_CAST")
        val expanded = argument as MutableState<Boolean>
        // Rows without a short address always collapse; otherwise the flag toggles.
        expanded.value = row.shortAddress != null && !expanded.value
    }
}
