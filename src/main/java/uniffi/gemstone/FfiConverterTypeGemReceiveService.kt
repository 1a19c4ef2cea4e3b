/*
 * Converts GemReceiveService objects to and from a Long handle: lower returns
 * uniffiCloneHandle()'s result, lift wraps a Long in a new object, and read/write carry that Long
 * through a ByteBuffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemReceiveService: FfiConverter<GemReceiveService, Long> {
    override fun lower(value: GemReceiveService): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): GemReceiveService {
        return GemReceiveService(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): GemReceiveService {
        return lift(buf.getLong())
    }

    /**
     * A fixed 8 bytes, the size of the one Long that write puts and read gets.
     */
    override fun allocationSize(value: GemReceiveService) = 8UL

    override fun write(value: GemReceiveService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
