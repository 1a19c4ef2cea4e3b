/*
 * Serializes List<TransactionListItem> as an Int element count followed by each item written by
 * FfiConverterTypeTransactionListItem, and reads them back in that same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTransactionListItem: FfiConverterRustBuffer<List<TransactionListItem>> {
    override fun read(buf: ByteBuffer): List<TransactionListItem> {
        val len = buf.getInt()
        // Items are decoded one after another from the shared buffer, so each read starts where
        // the previous one ended.
        return List<TransactionListItem>(len) {
            FfiConverterTypeTransactionListItem.read(buf)
        }
    }

    override fun allocationSize(value: List<TransactionListItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTransactionListItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TransactionListItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeTransactionListItem.write(it, buf)
        }
    }
}
