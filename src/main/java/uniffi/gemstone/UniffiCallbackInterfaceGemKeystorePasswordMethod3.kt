/*
 * Synchronous callback with only a handle as input, writing a RustBuffer result and call status to
 * out parameters.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemKeystorePasswordMethod3: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `uniffiOutReturn`: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
