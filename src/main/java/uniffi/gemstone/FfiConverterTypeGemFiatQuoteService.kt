package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatQuoteService: FfiConverter<GemFiatQuoteService, Long> {
    /**
     * Each lowering passes the value from uniffiCloneHandle, not a stored handle.
     */
    override fun lower(value: GemFiatQuoteService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): GemFiatQuoteService {
        return GemFiatQuoteService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemFiatQuoteService {
        // The Rust code always writes handles as 8 bytes, and will
        // fail to compile if they don't fit.
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 bytes, matching getLong in read and putLong in write.
     */
    override fun allocationSize(value: GemFiatQuoteService) = 8UL

    override fun write(value: GemFiatQuoteService, buf: ByteBuffer) {
        // The Rust code always expects handles written as 8 bytes,
        // and will fail to compile if they don't fit.
        buf.putLong(lower(value))
    }
}
