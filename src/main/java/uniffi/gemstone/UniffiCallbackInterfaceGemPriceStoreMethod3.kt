/*
 * Declares an asynchronous JNA callback that takes a handle and four serialized buffers, currency,
 * rates, conversion and prices, and reports completion only through a void future callback with no
 * value.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceStoreMethod3 : Callback {
    fun callback(
        uniffiHandle: Long,
        `currency`: RustBuffer.ByValue,
        `rates`: RustBuffer.ByValue,
        `conversion`: RustBuffer.ByValue,
        `prices`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
