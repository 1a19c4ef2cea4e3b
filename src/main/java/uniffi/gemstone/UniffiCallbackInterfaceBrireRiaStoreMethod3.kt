/*
 * Declares an asynchronous JNA callback for a wallet id whose single-byte result is delivered
 * through the I8 completion callback with uniffiCallbackData.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaStoreMethod3 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteI8,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ): Unit
}
