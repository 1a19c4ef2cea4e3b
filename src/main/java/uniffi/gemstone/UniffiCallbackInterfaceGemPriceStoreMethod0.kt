/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized list of asset ids and
 * delivers its result to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `assetIds`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
