/*
 * Declares the JNA completion callback that receives a callbackData token and a U32 result struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteU32 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultU32.UniffiByValue,
    ): Unit
}
