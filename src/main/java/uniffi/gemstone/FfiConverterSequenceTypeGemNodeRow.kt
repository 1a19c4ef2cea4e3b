/*
 * Converts a list of GemNodeRow to and from a buffer as a 4-byte count followed by each row's
 * encoding, in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemNodeRow: FfiConverterRustBuffer<List<GemNodeRow>> {
    override fun read(buf: ByteBuffer): List<GemNodeRow> {
        val len = buf.getInt()
        return List<GemNodeRow>(len) {
            FfiConverterTypeGemNodeRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemNodeRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemNodeRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemNodeRow>, buf: ByteBuffer) {
        // The size written here is what read later passes to List(len) to rebuild the list.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemNodeRow.write(it, buf)
        }
    }
}
