/*
 * Async callback receiving a names buffer by value along with the handle; its result comes back as
 * a RustBuffer through the future-complete callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPerpetualStoreMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `names`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
