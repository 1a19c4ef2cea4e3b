package unnamed

import androidx.compose.runtime.MutableState

/**
 * State-writing actions remembered by the composables, told apart by [kind]:
 * 7 closes an address row's menu (AddressRowView: the menu's dismiss request).
 */
class StateLambda(
    private val state: MutableState<*>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            7 -> {
                @Suppress("UNCHECKED_CAST")
                (state as MutableState<Boolean>).value = false
            }
            else -> throw IllegalStateException("StateLambda kind $kind")
        }
    }
}
