/*
 * Declares an asynchronous JNA callback that takes serialized wallet id, transaction id and update
 * buffers and completes through an I8 future callback carrying a single byte.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemTransactionStateStoreMethod6 : Callback {
    fun callback(
        uniffiHandle: Long,
        `walletId`: RustBuffer.ByValue,
        `transactionId`: RustBuffer.ByValue,
        `update`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteI8,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
