/*
 * Async callback taking a single data buffer by value; it signals completion, with no result
 * value, through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPerpetualStoreMethod1: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `data`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
