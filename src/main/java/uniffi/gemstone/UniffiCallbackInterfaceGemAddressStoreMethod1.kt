/*
 * Sets the JNA callback shape for an address-store call that takes a serialized updates buffer. It
 * finishes through a void future-completion callback, since callback returns nothing.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemAddressStoreMethod1: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`updates`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
