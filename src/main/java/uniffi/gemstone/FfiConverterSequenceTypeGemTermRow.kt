/*
 * Writes a list of GemTermRow as a 4-byte count then each row via FfiConverterTypeGemTermRow, and
 * reads that layout back into a list.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemTermRow: FfiConverterRustBuffer<List<GemTermRow>> {
    override fun read(buf: ByteBuffer): List<GemTermRow> {
        val len = buf.getInt()
        return List<GemTermRow>(len) {
            FfiConverterTypeGemTermRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemTermRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemTermRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemTermRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // An empty list writes only the 4-byte count, which read turns back into an empty list.
        value.iterator().forEach {
            FfiConverterTypeGemTermRow.write(it, buf)
        }
    }
}
