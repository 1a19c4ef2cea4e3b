/*
 * Sets the JNA callback shape for a connection-store call with no arguments besides the handle. It
 * returns a RustBuffer result through the completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemConnectionStoreMethod1: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
