/*
 * Converts a list of GemNftEntry to and from a buffer as a 4-byte count followed by each entry's
 * encoding, in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemNftEntry: FfiConverterRustBuffer<List<GemNftEntry>> {
    override fun read(buf: ByteBuffer): List<GemNftEntry> {
        // getInt consumes 4 bytes and throws BufferUnderflowException if fewer remain.
        val len = buf.getInt()
        return List<GemNftEntry>(len) {
            FfiConverterTypeGemNftEntry.read(buf)
        }
    }

    override fun allocationSize(value: List<GemNftEntry>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemNftEntry.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemNftEntry>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemNftEntry.write(it, buf)
        }
    }
}
