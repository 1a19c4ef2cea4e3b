/*
 * Sets the JNA callback shape for an asset-store call that takes a serialized list of assets. It
 * signals completion through a void future callback, with no result value.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAssetStoreMethod4: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`assets`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
