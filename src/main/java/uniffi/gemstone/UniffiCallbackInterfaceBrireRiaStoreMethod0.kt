/*
 * Declares an asynchronous JNA callback: the implementation reports a RustBuffer result later by
 * calling uniffiFutureCallback with uniffiCallbackData, and can fill uniffiOutDroppedCallback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceBrireRiaStoreMethod0 : com.sun.jna.Callback {
    fun callback(
        `uniffiHandle`: Long,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    ): Unit
}
