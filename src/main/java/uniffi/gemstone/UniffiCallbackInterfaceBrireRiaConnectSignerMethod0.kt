/*
 * Declares the JNA callback for an asynchronous call that takes a handle and a serialized request
 * and completes through a RustBuffer future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceBrireRiaConnectSignerMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `request`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
