/*
 * Sets the JNA callback shape for a connection-store call that takes a serialized list of session
 * ids. It reports completion through the void future callback, with no result payload.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemConnectionStoreMethod4: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`sessionIds`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
