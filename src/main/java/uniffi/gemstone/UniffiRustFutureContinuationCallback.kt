/*
 * Declares a JNA callback that takes a 64-bit data value and a one-byte poll result and returns
 * nothing.
 */
package uniffi.gemstone

internal interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    fun callback(
        `data`: Long,
        `pollResult`: Byte,
    );
}
