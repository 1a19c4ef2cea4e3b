/*
 * Async callback taking an assetId buffer; its result comes back as a RustBuffer through the
 * future-complete callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNftStoreMethod1: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `assetId`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
