/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized wallet id and
 * delivers its result to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSwapStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `walletId`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
