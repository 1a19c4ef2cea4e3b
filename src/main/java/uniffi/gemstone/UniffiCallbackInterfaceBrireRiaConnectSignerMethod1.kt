/*
 * Same signature as the Method0 interface: a handle and a serialized request in, and the result
 * handed to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceBrireRiaConnectSignerMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `request`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
