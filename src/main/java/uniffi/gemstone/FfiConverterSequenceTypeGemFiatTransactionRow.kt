/*
 * Converts lists of GemFiatTransactionRow to a layout of a 4-byte count followed by each row, and
 * back, with read moving buf past the count and every row it decodes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemFiatTransactionRow : FfiConverterRustBuffer<List<GemFiatTransactionRow>> {
    override fun read(buf: ByteBuffer): List<GemFiatTransactionRow> {
        // The count is read as a signed Int, so read and write share the Int range for list size.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemFiatTransactionRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemFiatTransactionRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemFiatTransactionRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemFiatTransactionRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemFiatTransactionRow.write(it, buf)
        }
    }
}
