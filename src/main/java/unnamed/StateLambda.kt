package unnamed

import androidx.compose.runtime.MutableState

/**
 * State-writing actions remembered by the composables, told apart by [kind]:
 * 7 closes an address row's menu (AddressRowView: the menu's dismiss request); 5 opens and 4 closes
 * a stake action's info popup (StakeListContent: the frozen-balance row's tap, the popup's dismiss).
 */
class StateLambda(
    private val state: MutableState<*>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = true
            }
            4, 7 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            else -> throw IllegalStateException("StateLambda kind $kind")
        }
    }
}
