/*
 * Passes a GemKeystore across the boundary as a 64-bit handle. lower and write send the handle
 * from uniffiCloneHandle, while lift and read wrap a received handle in a new GemKeystore, which
 * takes 8 bytes in a buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemKeystore : FfiConverter<GemKeystore, Long> {
    override fun lower(value: GemKeystore): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemKeystore = GemKeystore(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): GemKeystore = lift(buf.getLong())

    override fun allocationSize(value: GemKeystore) = 8UL

    override fun write(value: GemKeystore, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
