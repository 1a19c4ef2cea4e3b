/*
 * Async callback signature: receives an object handle and a contactId buffer by value, then
 * reports completion through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemContactStoreMethod3: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `contactId`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
