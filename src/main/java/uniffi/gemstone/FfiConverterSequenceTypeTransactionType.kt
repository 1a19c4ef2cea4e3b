/*
 * Encodes and decodes a list of TransactionType values in a byte buffer as a 4-byte element count
 * followed by each element. Every element is handled by FfiConverterTypeTransactionType, in list
 * order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTransactionType: FfiConverterRustBuffer<List<TransactionType>> {
    override fun read(buf: ByteBuffer): List<TransactionType> {
        // The count comes first. A negative value makes the List constructor throw.
        val len = buf.int
        return List<TransactionType>(len) {
            FfiConverterTypeTransactionType.read(buf)
        }
    }

    override fun allocationSize(value: List<TransactionType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTransactionType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TransactionType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTransactionType.write(it, buf)
        }
    }
}
