/*
 * Declares a synchronous JNA callback with only a handle, returning through an out pointer and a
 * call-status struct.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemSupportStoreMethod4 : Callback {
    fun callback(
        uniffiHandle: Long,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
