/*
 * Declares an asynchronous JNA callback that takes a handle plus serialized scope and types
 * buffers and signals completion through a void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemRecentActivityStoreMethod1 : Callback {
    fun callback(
        uniffiHandle: Long,
        `scope`: RustBuffer.ByValue,
        `types`: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteVoid,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
