/*
 * Serializes a list of GemListRow as a 4-byte count followed by the rows in order, delegating each
 * row to FfiConverterTypeGemListRow.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemListRow: FfiConverterRustBuffer<List<GemListRow>> {
    override fun read(buf: ByteBuffer): List<GemListRow> {
        val len = buf.getInt()
        return List<GemListRow>(len) {
            FfiConverterTypeGemListRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemListRow>): ULong {
        val sizeForLength = 4UL
        // Example: three rows of 10 bytes each give 4 + 30 = 34 bytes in total.
        val sizeForItems = value.map { FfiConverterTypeGemListRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemListRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemListRow.write(it, buf)
        }
    }
}
