/*
 * Converts GemChainService objects to and from a Long handle, either directly or as one 8-byte
 * long in a ByteBuffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChainService: FfiConverter<GemChainService, Long> {

    override fun lower(value: GemChainService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemChainService {
        return GemChainService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemChainService {
        return lift(buf.getLong())
    }

    /**
     * Always 8 bytes, because read and write move exactly one long.
     */
    override fun allocationSize(value: GemChainService) = 8UL

    override fun write(value: GemChainService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
