/*
 * Converts GemAddressDetailsService objects to and from the Long handle passed across the FFI, and
 * read and write just move that handle through the buffer as one long.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemAddressDetailsService: FfiConverter<GemAddressDetailsService, Long> {
    override fun lower(value: GemAddressDetailsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemAddressDetailsService {
        return GemAddressDetailsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Fixed at 8 bytes, the width of the Long handle.
     */
    override fun allocationSize(value: GemAddressDetailsService) = 8UL

    override fun write(value: GemAddressDetailsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
