/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized validators buffer and
 * signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemStakeStoreMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `validators`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
