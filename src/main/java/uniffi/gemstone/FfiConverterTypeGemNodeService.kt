/*
 * Passes a node service object across the boundary as a 64-bit handle instead of by value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemNodeService: FfiConverter<GemNodeService, Long> {

    override fun lower(value: GemNodeService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemNodeService {
        return GemNodeService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemNodeService {
        return lift(buf.getLong())
    }

    /**
     * Each service value takes exactly one 8-byte long in the buffer: the handle that lower
     * returns and lift turns back into an object.
     */
    override fun allocationSize(value: GemNodeService) = 8UL

    override fun write(value: GemNodeService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
