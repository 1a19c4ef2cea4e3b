/*
 * Synchronous callback taking a key buffer, writing a RustBuffer result and its call status to out
 * parameters.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPreferencesStoreMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `key`: RustBuffer.ByValue,
        `uniffiOutReturn`: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
