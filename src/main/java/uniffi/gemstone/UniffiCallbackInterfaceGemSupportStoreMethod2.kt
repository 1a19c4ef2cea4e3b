/*
 * Declares an asynchronous JNA callback that takes a handle and a serialized except ids buffer and
 * signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemSupportStoreMethod2 : Callback {
    fun callback(
        uniffiHandle: Long,
        `exceptIds`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
