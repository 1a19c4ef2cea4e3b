/*
 * Sets the JNA callback shape for a connection-store call that takes a serialized connection. It
 * finishes through a void future callback, together with the opaque callback data.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemConnectionStoreMethod2: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`connection`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
