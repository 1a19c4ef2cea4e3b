/*
 * Declares a JNA callback taking a handle and a wallet id, reporting through the uniffiOutReturn
 * pointer and uniffiCallStatus instead of a return value.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceBrireRiaSessionStoreMethod1 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
}
