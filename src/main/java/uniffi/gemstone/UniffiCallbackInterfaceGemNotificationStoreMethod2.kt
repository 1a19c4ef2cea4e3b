/*
 * Async callback taking a walletId buffer by value; its result is a signed byte delivered through
 * the I8 future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemNotificationStoreMethod2: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `walletId`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteI8,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
