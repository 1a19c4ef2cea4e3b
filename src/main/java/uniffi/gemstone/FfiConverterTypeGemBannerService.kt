/*
 * Passes GemBannerService across as a Long handle. lift wraps a handle in a new object and lower
 * returns uniffiCloneHandle's result, while read and write move that handle as 8 bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerService : FfiConverter<GemBannerService, Long> {
    override fun lift(value: Long): GemBannerService {
        return GemBannerService(UniffiWithHandle, value)
    }

    override fun lower(value: GemBannerService): Long {
        return value.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): GemBannerService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemBannerService) = 8UL

    override fun write(value: GemBannerService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
