/*
 * Synchronous callback with only a handle as input; its return slot is a raw Pointer, and status
 * goes to uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemPreferencesObserverMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
