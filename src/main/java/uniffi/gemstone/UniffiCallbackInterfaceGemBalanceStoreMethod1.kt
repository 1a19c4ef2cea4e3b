/*
 * Sets the JNA callback shape for a balance-store call taking wallet id and asset ids as
 * RustBuffers. The serialized result is passed to the RustBuffer completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemBalanceStoreMethod1: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`walletId`: RustBuffer.ByValue,`assetIds`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
