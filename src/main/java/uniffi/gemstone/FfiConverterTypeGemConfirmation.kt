/*
 * Moves a GemConfirmation across the boundary as an 8-byte handle, the same scheme as the transfer
 * service converter. lower hands on the result of uniffiCloneHandle, while lift and read wrap a
 * Long in a new GemConfirmation.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmation: FfiConverter<GemConfirmation, Long> {
    override fun lower(value: GemConfirmation): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemConfirmation {
        return GemConfirmation(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemConfirmation {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * The size is fixed, because read and write each move exactly one Long.
     */
    override fun allocationSize(value: GemConfirmation) = 8UL

    override fun write(value: GemConfirmation, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
