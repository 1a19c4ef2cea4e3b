/*
 * Async callback receiving an object handle plus chain and url buffers by value; completion, with
 * no result value, goes through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNodeStoreMethod2: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `chain`: RustBuffer.ByValue,
        `url`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
