package unnamed

import androidx.compose.runtime.MutableState
import uniffi.gemstone.GemRecipient

/**
 * The contact entries of an address row's menu (AddressRowMenuLambda): kind 0 edits, kind 1
 * removes the row's contact. Either closes the menu and hands the contact to its [action].
 */
class ContactActionLambda(
    private val action: Function1<Any?, Any?>,
    private val contact: GemRecipient,
    private val menuExpanded: MutableState<Boolean>,
    private val kind: Byte,
) : Function0<Unit> {
    override fun invoke() {
        when (kind.toInt()) {
            0, 1 -> {
                menuExpanded.value = false
                action.invoke(contact)
            }
            else -> throw IllegalStateException("ContactActionLambda kind $kind")
        }
    }
}
