/*
 * Declares the JNA completion callback that receives a callbackData token and a Short result
 * struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteI16 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultI16.UniffiByValue,
    ): Unit
}
