/*
 * Declares a synchronous JNA callback for a serialized key whose out return is a RustBuffer, not a
 * Pointer, with status in the call-status struct.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSecureStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `key`: RustBuffer.ByValue,
        uniffiOutReturn: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
