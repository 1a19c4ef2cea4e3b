/*
 * Passes a GemConfirmTransferService across the boundary as a 64-bit handle rather than as
 * serialized fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemConfirmTransferService: FfiConverter<GemConfirmTransferService, Long> {
    /**
     * lower passes on the result of uniffiCloneHandle, not a serialized copy of the object.
     */
    override fun lower(value: GemConfirmTransferService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemConfirmTransferService {
        // Each lift builds a new wrapper object around the received handle through the
        // UniffiWithHandle constructor.
        return GemConfirmTransferService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemConfirmTransferService {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * The size is fixed at 8 bytes, matching the single getLong and putLong.
     */
    override fun allocationSize(value: GemConfirmTransferService) = 8UL

    override fun write(value: GemConfirmTransferService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
