/*
 * Declares an asynchronous JNA callback taking a wallet id and pinned as a single Byte; completion
 * is reported through the Void completion callback with uniffiCallbackData.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaStoreMethod4 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        `pinned`: Byte,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ): Unit
}
