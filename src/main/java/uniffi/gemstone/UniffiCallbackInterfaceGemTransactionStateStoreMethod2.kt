/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized wallet id and
 * transactions buffers and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemTransactionStateStoreMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `walletId`: RustBuffer.ByValue,
        `transactions`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
