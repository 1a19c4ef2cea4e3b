/*
 * Converts lists of TransactionUtxoInput to and from a buffer. write emits the count and then each
 * input, read consumes the same layout, and allocationSize predicts how many bytes write will use.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTransactionUtxoInput: FfiConverterRustBuffer<List<TransactionUtxoInput>> {
    override fun read(buf: ByteBuffer): List<TransactionUtxoInput> {
        val len = buf.int
        return List<TransactionUtxoInput>(len) {
            FfiConverterTypeTransactionUtxoInput.read(buf)
        }
    }

    override fun allocationSize(value: List<TransactionUtxoInput>): ULong {
        val sizeForLength = 4UL
        // For example, two inputs sized 10 and 6 bytes give a total of 4 + 10 + 6 = 20.
        val sizeForItems = value.map { FfiConverterTypeTransactionUtxoInput.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TransactionUtxoInput>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTransactionUtxoInput.write(it, buf)
        }
    }
}
