/*
 * Declares an asynchronous JNA callback taking a wallet buffer; it returns no value, so completion
 * is signalled by calling the Void completion callback with uniffiCallbackData.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaStoreMethod2 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        `wallet`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ): Unit
}
