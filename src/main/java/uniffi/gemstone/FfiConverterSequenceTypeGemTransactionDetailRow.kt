/*
 * Converts a list of GemTransactionDetailRow to and from a byte buffer as a 4-byte element count
 * followed by each element encoded by FfiConverterTypeGemTransactionDetailRow, in list order. read
 * consumes what write produces, and allocationSize adds the count's 4 bytes to the per-element
 * sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemTransactionDetailRow: FfiConverterRustBuffer<List<GemTransactionDetailRow>> {
    override fun read(buf: ByteBuffer): List<GemTransactionDetailRow> {
        val len = buf.getInt()
        return List<GemTransactionDetailRow>(len) {
            FfiConverterTypeGemTransactionDetailRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemTransactionDetailRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemTransactionDetailRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemTransactionDetailRow>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemTransactionDetailRow.write(it, buf)
        }
    }
}
