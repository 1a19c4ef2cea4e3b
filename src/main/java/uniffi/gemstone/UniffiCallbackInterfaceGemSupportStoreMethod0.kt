/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized messages buffer and
 * signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSupportStoreMethod0 : Callback {
    fun callback(
        uniffiHandle: Long,
        `messages`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
