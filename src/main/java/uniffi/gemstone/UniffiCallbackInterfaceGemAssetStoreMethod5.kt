/*
 * Sets the JNA callback shape for an asset-store call that takes one serialized asset. It signals
 * completion only, through the void future-completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAssetStoreMethod5: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`asset`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
