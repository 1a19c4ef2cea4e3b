/*
 * Sets the JNA callback shape for a banner-store call that takes a serialized key. It returns its
 * RustBuffer result through the future-completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemBannerStoreMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`key`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
