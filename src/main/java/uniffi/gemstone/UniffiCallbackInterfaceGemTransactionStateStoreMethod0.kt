/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized states buffer and
 * delivers its result to a RustBuffer completion callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemTransactionStateStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `states`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
