/*
 * Sets the JNA callback shape for a banner-store call with serialized keys and state. It reports
 * completion through the void future callback, with no result value.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemBannerStoreMethod2: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`keys`: RustBuffer.ByValue,`state`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
