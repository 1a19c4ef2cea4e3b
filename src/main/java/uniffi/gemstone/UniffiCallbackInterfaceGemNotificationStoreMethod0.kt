/*
 * Async callback receiving a notifications buffer by value along with the handle; it completes,
 * with no result value, through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNotificationStoreMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `notifications`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
