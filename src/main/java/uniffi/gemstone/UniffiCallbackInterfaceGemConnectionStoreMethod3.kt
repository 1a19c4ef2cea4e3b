/*
 * Sets the JNA callback shape for a connection-store call that takes a serialized session. It
 * signals completion only, through the void future-completion callback.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemConnectionStoreMethod3: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`session`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
