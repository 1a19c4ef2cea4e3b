/*
 * Synchronous callback taking a walletId buffer; its return slot is a raw Pointer, and status goes
 * to uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Callback
import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceGemKeystorePasswordMethod2: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        `uniffiOutReturn`: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
