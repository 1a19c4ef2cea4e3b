/*
 * Passes GemNameService across the FFI as a Long handle: lower returns value.uniffiCloneHandle(),
 * lift wraps a Long in a new GemNameService, and read and write reuse both through one 8-byte
 * long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNameService: FfiConverter<GemNameService, Long> {
    override fun lower(value: GemNameService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemNameService {
        return GemNameService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemNameService {
        // Handles are stored as 8-byte longs
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemNameService) = 8UL

    override fun write(value: GemNameService, buf: ByteBuffer) {
        // Handles are stored as 8-byte longs
        buf.putLong(lower(value))
    }
}
