/*
 * Sets the JNA callback shape for a contact-store call with a serialized contact and its
 * addresses. It signals completion only, through the void future callback, with no result value.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemContactStoreMethod1: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`contact`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
