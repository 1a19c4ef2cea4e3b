/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized activity and wallet id
 * buffers and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemRecentActivityStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `activity`: RustBuffer.ByValue,
        `walletId`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
