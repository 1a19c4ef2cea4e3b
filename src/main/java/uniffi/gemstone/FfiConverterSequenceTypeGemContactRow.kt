/*
 * Converts GemContactRow lists to the buffer layout of an Int count and then each row in order,
 * and rebuilds them by reading that count first.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemContactRow: FfiConverterRustBuffer<List<GemContactRow>> {
    override fun read(buf: ByteBuffer): List<GemContactRow> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemContactRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemContactRow>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to zero, leaving only the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeGemContactRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemContactRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemContactRow.write(it, buf)
        }
    }
}
