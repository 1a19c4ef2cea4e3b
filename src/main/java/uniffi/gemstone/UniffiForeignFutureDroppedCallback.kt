/*
 * Declares a JNA callback that native code calls with just a Long handle.
 */
package uniffi.gemstone

internal interface UniffiForeignFutureDroppedCallback : com.sun.jna.Callback {
    fun callback(
        `handle`: Long,
    ): Unit
}
