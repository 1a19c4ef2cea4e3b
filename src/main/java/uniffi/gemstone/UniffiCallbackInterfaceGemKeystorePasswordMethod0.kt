/*
 * Synchronous callback whose createIfMissing flag arrives as a Byte; the result goes to the
 * uniffiOutReturn RustBuffer.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemKeystorePasswordMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `createIfMissing`: Byte,
        `uniffiOutReturn`: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
