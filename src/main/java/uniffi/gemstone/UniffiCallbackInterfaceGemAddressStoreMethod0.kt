/*
 * Sets the JNA callback shape for an address-store call with chain and address as serialized
 * RustBuffers. Its result goes through a RustBuffer future-completion callback, together with the
 * opaque callback data.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAddressStoreMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`chain`: RustBuffer.ByValue,`address`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
