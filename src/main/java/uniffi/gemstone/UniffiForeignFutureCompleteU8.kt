/*
 * Declares the JNA completion callback that receives a callbackData token and a U8 result struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteU8 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultU8.UniffiByValue,
    ): Unit
}
