/*
 * Sets the JNA callback shape for an asset-store call that takes serialized asset ids. It delivers
 * its RustBuffer result asynchronously through the completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAssetStoreMethod3: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`assetIds`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
