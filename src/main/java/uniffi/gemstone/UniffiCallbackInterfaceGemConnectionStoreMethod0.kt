/*
 * Sets the JNA callback shape for a connection-store call that takes a serialized session id. It
 * delivers a RustBuffer result through the future-completion callback, not by returning it.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemConnectionStoreMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`sessionId`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
