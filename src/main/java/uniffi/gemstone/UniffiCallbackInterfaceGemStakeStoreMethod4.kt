/*
 * Declares an asynchronous JNA callback that takes a handle plus three serialized buffers, wallet
 * id, delegations and delete ids, and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemStakeStoreMethod4 : Callback {
    fun callback(
        uniffiHandle: Long,
        `walletId`: RustBuffer.ByValue,
        `delegations`: RustBuffer.ByValue,
        `deleteIds`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
