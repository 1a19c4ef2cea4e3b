/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized asset id and provider
 * type buffers and delivers its result to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemStakeStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `assetId`: RustBuffer.ByValue,
        `providerType`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
