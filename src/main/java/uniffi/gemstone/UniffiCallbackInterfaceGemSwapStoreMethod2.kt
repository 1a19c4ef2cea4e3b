/*
 * Declares an asynchronous JNA callback that takes serialized wallet id and filters buffers plus a
 * raw Int limit, delivering its result to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSwapStoreMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `walletId`: RustBuffer.ByValue,
        `filters`: RustBuffer.ByValue,
        `limit`: Int,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
