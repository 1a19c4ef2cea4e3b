/*
 * Async callback receiving an object handle plus chain and node buffers by value; it completes,
 * without a result value, through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNodeStoreMethod1: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `chain`: RustBuffer.ByValue,
        `node`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
