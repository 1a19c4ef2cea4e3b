/*
 * Declares the JNA callback for an asynchronous call that takes a handle and a serialized asset id
 * and finishes by invoking a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceAlertStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `assetId`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
