/*
 * Moves lists of GemSupportMessageRow through a byte buffer as an Int count followed by each row,
 * encoded and decoded by FfiConverterTypeGemSupportMessageRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemSupportMessageRow: FfiConverterRustBuffer<List<GemSupportMessageRow>> {
    override fun read(buf: ByteBuffer): List<GemSupportMessageRow> {
        // The count fixes how many times the element read runs, and each call leaves the buffer
        // just past one row.
        val len = buf.getInt()
        return List<GemSupportMessageRow>(len) {
            FfiConverterTypeGemSupportMessageRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemSupportMessageRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSupportMessageRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemSupportMessageRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSupportMessageRow.write(it, buf)
        }
    }
}
