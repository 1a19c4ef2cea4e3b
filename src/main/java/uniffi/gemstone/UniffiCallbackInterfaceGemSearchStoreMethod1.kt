/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized key and perpetual ids
 * buffers and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSearchStoreMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `key`: RustBuffer.ByValue,
        `perpetualIds`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
