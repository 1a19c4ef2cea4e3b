/*
 * Sets the JNA callback shape for an asset-store call with two serialized buffers, a wallet id and
 * filters. It delivers a RustBuffer result through the future-completion callback, not as a return
 * value.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAssetStoreMethod2: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`walletId`: RustBuffer.ByValue,`filters`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
