/*
 * Declares the JNA completion callback that receives a callbackData token and a U64 result struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteU64 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultU64.UniffiByValue,
    ): Unit
}
