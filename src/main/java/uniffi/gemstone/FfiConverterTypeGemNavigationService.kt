/*
 * Moves GemNavigationService across the FFI as a Long handle. lower takes it from
 * uniffiCloneHandle(), lift builds a new GemNavigationService around it, and read and write route
 * through those two.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNavigationService: FfiConverter<GemNavigationService, Long> {
    override fun lower(value: GemNavigationService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemNavigationService {
        return GemNavigationService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemNavigationService {
        // Handles are stored as 8-byte longs
        return lift(buf.getLong())
    }

    /**
     * The size is fixed at 8 because write stores exactly one long.
     */
    override fun allocationSize(value: GemNavigationService) = 8UL

    override fun write(value: GemNavigationService, buf: ByteBuffer) {
        // Handles are stored as 8-byte longs
        buf.putLong(lower(value))
    }
}
