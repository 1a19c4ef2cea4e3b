/*
 * Declares the JNA completion callback that receives a callbackData token and a Long result
 * struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteI64 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultI64.UniffiByValue,
    ): Unit
}
