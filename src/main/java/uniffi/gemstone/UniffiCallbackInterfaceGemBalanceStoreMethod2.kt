/*
 * Sets the JNA callback shape for a balance-store call with wallet id, asset ids and an enabled
 * flag. The flag crosses the native boundary as a Byte, and completion is void.
 */
package uniffi.gemstone

internal interface UniffiCallbackInterfaceGemBalanceStoreMethod2: com.sun.jna.Callback {
    fun callback(`uniffiHandle`: Long,`walletId`: RustBuffer.ByValue,`assetIds`: RustBuffer.ByValue,`enabled`: Byte,`uniffiFutureCallback`: UniffiForeignFutureCompleteVoid,`uniffiCallbackData`: Long,`uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,)
}
