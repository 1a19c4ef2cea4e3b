/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized key and lists buffers
 * and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSearchStoreMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `key`: RustBuffer.ByValue,
        `lists`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
