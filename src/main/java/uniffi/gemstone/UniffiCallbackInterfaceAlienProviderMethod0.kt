/*
 * Sets the JNA callback shape for native code calling a Kotlin object by handle. The target
 * arrives as a RustBuffer, and the result is handed to a U64 future-completion callback instead of
 * being returned.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceAlienProviderMethod0: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`target`: RustBuffer.ByValue,`uniffiFutureCallback`: UniffiForeignFutureCompleteU64,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
