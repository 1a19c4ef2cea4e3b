/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized currency and returns
 * its result through a RustBuffer completion callback and callback data.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceStoreMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `currency`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
