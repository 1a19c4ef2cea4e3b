/*
 * Sets the JNA callback shape for a contact-store call with three serialized buffers: the contact,
 * its addresses and the address ids to delete. It completes through a void future callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemContactStoreMethod2: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`contact`: RustBuffer.ByValue,`addresses`: RustBuffer.ByValue,`deleteAddressIds`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
