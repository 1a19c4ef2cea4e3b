/*
 * Passes a GemTransactionDetailsService across the boundary as an 8-byte Long handle. lower and
 * write send the handle returned by uniffiCloneHandle(), while lift and read wrap a received
 * handle with UniffiWithHandle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionDetailsService: FfiConverter<GemTransactionDetailsService, Long> {
    override fun lift(value: Long): GemTransactionDetailsService {
        return GemTransactionDetailsService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemTransactionDetailsService {
        return lift(buf.getLong())
    }

    override fun lower(value: GemTransactionDetailsService): Long {
        return value.uniffiCloneHandle()
    }

    override fun allocationSize(value: GemTransactionDetailsService) = 8UL

    override fun write(value: GemTransactionDetailsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
