/*
 * Declares the JNA completion callback that receives a callbackData token and a result struct
 * carrying a RustBuffer.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteRustBuffer : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultRustBuffer.UniffiByValue,
    ): Unit
}
