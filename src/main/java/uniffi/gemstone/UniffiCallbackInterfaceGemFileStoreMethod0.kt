/*
 * Synchronous callback: takes data and extension buffers, writes a RustBuffer result into
 * uniffiOutReturn and its outcome into uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemFileStoreMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `data`: RustBuffer.ByValue,
        `extension`: RustBuffer.ByValue,
        `uniffiOutReturn`: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
