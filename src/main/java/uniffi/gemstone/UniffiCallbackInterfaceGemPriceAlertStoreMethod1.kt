/*
 * Declares an asynchronous JNA callback that takes a handle and two serialized buffers, alerts and
 * delete ids, and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPriceAlertStoreMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `alerts`: RustBuffer.ByValue,
        `deleteIds`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
