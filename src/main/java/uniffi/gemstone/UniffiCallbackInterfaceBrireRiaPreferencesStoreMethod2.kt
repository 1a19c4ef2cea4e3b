/*
 * Declares a JNA callback taking a handle and a wallet id, with output sent via the
 * uniffiOutReturn pointer and status via uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod2 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
}
