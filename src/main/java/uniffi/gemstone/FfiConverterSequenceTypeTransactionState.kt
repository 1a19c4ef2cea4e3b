/*
 * Converts List<TransactionState> to and from a buffer as a 4-byte count plus each state encoded
 * by FfiConverterTypeTransactionState.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeTransactionState: FfiConverterRustBuffer<List<TransactionState>> {
    override fun read(buf: ByteBuffer): List<TransactionState> {
        val len = buf.getInt()
        return List<TransactionState>(len) {
            FfiConverterTypeTransactionState.read(buf)
        }
    }

    override fun allocationSize(value: List<TransactionState>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTransactionState.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TransactionState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Iteration follows list order, which matches the index order in which read rebuilds the
        // list, so states keep their positions.
        value.iterator().forEach {
            FfiConverterTypeTransactionState.write(it, buf)
        }
    }
}
