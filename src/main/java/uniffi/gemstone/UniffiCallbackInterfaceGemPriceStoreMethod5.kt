/*
 * Declares an asynchronous JNA callback that takes a serialized currency with a raw Double rate,
 * passed unserialized, and completes through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceStoreMethod5 : Callback {
    fun callback(
        uniffiHandle: Long,
        `currency`: RustBuffer.ByValue,
        `rate`: Double,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
