/*
 * Declares a synchronous JNA callback that takes only a handle and returns through an out pointer
 * and a call-status struct.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemPreferencesStoreMethod3 : Callback {
    fun callback(
        uniffiHandle: Long,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
