/*
 * Encodes a List<GemDay> as an Int element count, then each day written by FfiConverterTypeGemDay;
 * read consumes the same layout from the buffer's current position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemDay: FfiConverterRustBuffer<List<GemDay>> {
    override fun read(buf: ByteBuffer): List<GemDay> {
        val len = buf.getInt()
        // List(len) throws IllegalArgumentException if the count read is negative.
        return List(len) {
            FfiConverterTypeGemDay.read(buf)
        }
    }

    override fun allocationSize(value: List<GemDay>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemDay.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemDay>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemDay.write(it, buf)
        }
    }
}
