/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized id and message buffers
 * and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSupportStoreMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `id`: RustBuffer.ByValue,
        `message`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
