/*
 * Synchronous callback taking a fileName buffer; its result is a single byte written through the
 * ByteByReference, with status in uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.ptr.ByteByReference

internal interface UniffiCallbackInterfaceGemFileStoreMethod2: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `fileName`: RustBuffer.ByValue,
        `uniffiOutReturn`: ByteByReference,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
