/*
 * Declares a synchronous JNA callback that takes a handle and a serialized key, writes through an
 * out pointer and reports status in the call-status struct.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemPreferencesStoreMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `key`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
