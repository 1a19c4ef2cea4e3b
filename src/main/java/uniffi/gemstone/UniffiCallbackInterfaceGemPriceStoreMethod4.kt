/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized currency and prices
 * buffers and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceStoreMethod4 : Callback {
    fun callback(
        uniffiHandle: Long,
        `currency`: RustBuffer.ByValue,
        `prices`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
