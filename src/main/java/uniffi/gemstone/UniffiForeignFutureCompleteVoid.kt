/*
 * Declares the JNA completion callback that receives a callbackData token and a result struct with
 * only a call status.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureCompleteVoid : com.sun.jna.Callback {
    fun callback(
        `callbackData`: Long,
        `result`: UniffiForeignFutureResultVoid.UniffiByValue,
    ): Unit
}
