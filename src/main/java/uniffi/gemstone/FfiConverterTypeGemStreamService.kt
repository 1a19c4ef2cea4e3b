package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeGemStreamService: FfiConverter<GemStreamService, Long> {
    /**
     * Passes a cloned handle, so the receiver gets a separate handle from the one this object
     * keeps.
     */
    override fun lower(value: GemStreamService): Long {
        return value.uniffiCloneHandle()
    }

    /**
     * Wraps the given handle as is, with no clone.
     */
    override fun lift(value: Long): GemStreamService {
        return GemStreamService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemStreamService {
        // The Long read at the current position is the handle;
        // lift it into a GemStreamService instance.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemStreamService) = 8UL

    override fun write(value: GemStreamService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
