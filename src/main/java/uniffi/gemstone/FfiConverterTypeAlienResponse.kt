/*
 * Carries an AlienResponse across the boundary as a 64-bit handle. Lifting wraps a received handle
 * in a new AlienResponse, while lowering passes a handle cloned from the object.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeAlienResponse : FfiConverter<AlienResponse, Long> {
    override fun lift(value: Long): AlienResponse {
        return AlienResponse(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): AlienResponse {
        // Handles are written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun lower(value: AlienResponse): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * The size is a fixed 8 bytes, matching the single Long that write puts and read gets.
     */
    override fun allocationSize(value: AlienResponse) = 8UL

    override fun write(value: AlienResponse, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
