/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized asset id and validator
 * ids buffers and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemStakeStoreMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `assetId`: RustBuffer.ByValue,
        `validatorIds`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
