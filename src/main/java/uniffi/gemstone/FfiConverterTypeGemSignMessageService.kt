/*
 * Passes a GemSignMessageService across the boundary as a single Long. lower takes that Long from
 * uniffiCloneHandle, and lift wraps a Long back into a new object. read and write move the Long as
 * 8 bytes, which matches allocationSize.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSignMessageService: FfiConverter<GemSignMessageService, Long> {
    override fun lower(value: GemSignMessageService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemSignMessageService {
        return GemSignMessageService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemSignMessageService {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: GemSignMessageService) = 8UL

    override fun write(value: GemSignMessageService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
