/*
 * Declares an asynchronous JNA callback that takes a handle plus three serialized buffers, wallet
 * id, asset id and provider type, and delivers its result to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemStakeStoreMethod3 : Callback {
    fun callback(
        uniffiHandle: Long,
        `walletId`: RustBuffer.ByValue,
        `assetId`: RustBuffer.ByValue,
        `providerType`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
