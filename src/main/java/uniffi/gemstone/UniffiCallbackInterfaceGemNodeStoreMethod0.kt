/*
 * Async callback taking a chain buffer by value; its result comes back as a RustBuffer through the
 * future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNodeStoreMethod0: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `chain`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
