/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized message and signals
 * completion through a void future callback with no value.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemStreamConnectionMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `message`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
