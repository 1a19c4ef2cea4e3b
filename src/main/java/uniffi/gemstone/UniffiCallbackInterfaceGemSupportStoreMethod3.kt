/*
 * Declares a synchronous JNA callback that takes a handle and a serialized typing buffer and
 * returns through an out pointer and call status.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemSupportStoreMethod3 : Callback {
    fun callback(
        uniffiHandle: Long,
        `typing`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
