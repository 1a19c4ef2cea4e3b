/*
 * Async callback receiving a collateralAssetIds buffer by value along with the handle; it
 * completes through the void future callback.
 */
package uniffi.gemstone

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceGemPerpetualStoreMethod3: Callback {
    fun callback(
        `uniffiHandle`: Long,
        `collateralAssetIds`: RustBuffer.ByValue,
        `uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,
        `uniffiCallbackData`: Long,
        `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
    )
}
