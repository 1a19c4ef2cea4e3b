/*
 * Synchronous callback taking data and fileName buffers; it returns a RustBuffer through
 * uniffiOutReturn and reports status through uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemFileStoreMethod1: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `data`: RustBuffer.ByValue,
        `fileName`: RustBuffer.ByValue,
        `uniffiOutReturn`: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
