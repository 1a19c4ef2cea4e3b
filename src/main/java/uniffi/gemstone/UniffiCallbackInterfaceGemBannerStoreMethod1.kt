/*
 * Sets the JNA callback shape for a banner-store call with a serialized key and state. It signals
 * completion only, through the void future-completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemBannerStoreMethod1: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`key`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
