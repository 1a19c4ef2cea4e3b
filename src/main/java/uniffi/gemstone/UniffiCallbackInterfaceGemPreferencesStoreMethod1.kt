/*
 * Synchronous callback taking key and value buffers by value; its return slot is a raw Pointer,
 * and status goes to uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemPreferencesStoreMethod1: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
