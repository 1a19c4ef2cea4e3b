/*
 * Declares the JNA completion callback that receives a callbackData token and a Double result
 * struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultF64.UniffiByValue,
    ): Unit
}
