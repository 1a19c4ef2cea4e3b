/*
 * Synchronous callback taking a fileName buffer; its return slot is a raw Pointer, and status goes
 * to uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemFileStoreMethod4: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `fileName`: RustBuffer.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
