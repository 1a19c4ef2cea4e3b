/*
 * Declares a JNA callback called with a handle, wallet id, key and value; nothing is returned
 * directly, so any output goes through the uniffiOutReturn pointer and failures through
 * uniffiCallStatus.
 */
package uniffi.gemstone

import com.sun.jna.Pointer

internal interface UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod1 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
}
