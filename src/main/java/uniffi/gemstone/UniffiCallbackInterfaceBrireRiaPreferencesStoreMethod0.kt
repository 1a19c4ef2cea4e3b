/*
 * Declares the JNA callback that native code calls with a handle, a wallet id and a key; it
 * returns Unit, so the result is written into uniffiOutReturn and errors into uniffiCallStatus.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaPreferencesStoreMethod0 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        `key`: RustBuffer.ByValue,
        uniffiOutReturn: RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
}
