/*
 * Async callback receiving a message buffer by value along with the handle; it completes, with no
 * result value, through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPerpetualStreamConnectionMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `message`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
