/*
 * Declares the JNA completion callback that receives a callbackData token and a Byte result
 * struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteI8 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultI8.UniffiByValue,
    ): Unit
}
