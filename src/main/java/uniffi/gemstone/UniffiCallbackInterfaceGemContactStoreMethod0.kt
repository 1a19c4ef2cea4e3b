/*
 * Sets the JNA callback shape for a contact-store call that takes a serialized contact id. It
 * delivers its RustBuffer result through the future-completion callback instead of a return value.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemContactStoreMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`contactId`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
