/*
 * Declares an asynchronous JNA callback for a wallet id; the RustBuffer result comes back through
 * uniffiFutureCallback called with uniffiCallbackData, not through the return value.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaStoreMethod1 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ): Unit
}
