/*
 * Async callback taking a perpetualIds buffer and a pinned flag passed as a Byte; completion, with
 * no result value, goes through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPerpetualStoreMethod2: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `perpetualIds`: RustBuffer.ByValue,
        `pinned`: Byte,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
