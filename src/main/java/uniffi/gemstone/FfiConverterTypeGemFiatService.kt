package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Crosses as a 64-bit handle; read and write use exactly 8 bytes, which allocationSize reports.
 */
public object FfiConverterTypeGemFiatService: FfiConverter<GemFiatService, Long> {
    override fun lower(value: GemFiatService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemFiatService {
        return GemFiatService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemFiatService {
        // The Rust code always writes handles as 8 bytes, and will
        // fail to compile if they don't fit.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemFiatService) = 8UL

    override fun write(value: GemFiatService, buf: ByteBuffer) {
        // The Rust code always expects handles written as 8 bytes,
        // and will fail to compile if they don't fit.
        buf.putLong(lower(value))
    }
}
