/*
 * Async callback receiving an object handle plus from and to buffers by value; completion, with no
 * result value, goes through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemDeveloperStoreMethod6: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `from`: RustBuffer.ByValue,
        `to`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
