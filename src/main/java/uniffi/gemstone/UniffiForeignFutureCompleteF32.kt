/*
 * Declares the JNA completion callback that receives a callbackData token and a Float result
 * struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteF32 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultF32.UniffiByValue,
    ): Unit
}
