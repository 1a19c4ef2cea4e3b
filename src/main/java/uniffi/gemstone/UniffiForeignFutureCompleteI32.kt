/*
 * Declares the JNA completion callback that receives a callbackData token and an Int result
 * struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteI32 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultI32.UniffiByValue,
    ): Unit
}
