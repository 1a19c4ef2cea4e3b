/*
 * Async callback taking a single data buffer by value and signalling completion through the void
 * future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNftStoreMethod2: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `data`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
