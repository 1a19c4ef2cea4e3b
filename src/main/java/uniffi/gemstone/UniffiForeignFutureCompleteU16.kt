/*
 * Declares the JNA completion callback that receives a callbackData token and a U16 result struct.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteU16 : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultU16.UniffiByValue,
    ): Unit
}
