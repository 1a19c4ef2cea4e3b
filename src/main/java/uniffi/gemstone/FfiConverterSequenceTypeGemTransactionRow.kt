/*
 * Moves List<GemTransactionRow> through the buffer as an Int length followed by every row, each
 * written or read by FfiConverterTypeGemTransactionRow, so the element converter decides each
 * row's bytes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemTransactionRow: FfiConverterRustBuffer<List<GemTransactionRow>> {
    override fun read(buf: ByteBuffer): List<GemTransactionRow> {
        val len = buf.getInt()
        // Each call of this lambda advances buf, so rows are decoded strictly in the order write
        // stored them.
        return List<GemTransactionRow>(len) {
            FfiConverterTypeGemTransactionRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemTransactionRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemTransactionRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemTransactionRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemTransactionRow.write(it, buf)
        }
    }
}
