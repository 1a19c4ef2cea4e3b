/*
 * Sets the JNA callback shape for an asset-store call that takes serialized asset ids. It
 * completes through a void future callback, together with the opaque callback data.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAssetStoreMethod7: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`assetIds`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
