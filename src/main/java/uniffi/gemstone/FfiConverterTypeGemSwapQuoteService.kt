package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Passes the quote service object across the boundary as a 64-bit handle rather than as serialized
 * fields. In a buffer the handle takes a fixed 8 bytes.
 */
public object FfiConverterTypeGemSwapQuoteService: FfiConverter<GemSwapQuoteService, Long> {

    /**
     * The handle comes from uniffiCloneHandle rather than being read off the object directly.
     */
    override fun lower(value: GemSwapQuoteService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemSwapQuoteService {
        // The handle is wrapped in a new Kotlin object through the constructor that takes the
        // UniffiWithHandle marker.
        return GemSwapQuoteService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSwapQuoteService {
        // Handles are always read as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSwapQuoteService) = 8UL

    override fun write(value: GemSwapQuoteService, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
