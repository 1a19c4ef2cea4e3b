/*
 * Synchronous callback taking a fileName buffer and writing a RustBuffer result plus call status
 * to its out parameters.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemFileStoreMethod3: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `fileName`: RustBuffer.ByValue,
        `uniffiOutReturn`: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
