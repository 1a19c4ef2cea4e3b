/*
 * Encodes a list of GemPendingTransaction as a length-prefixed sequence and decodes it back in the
 * same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPendingTransaction: FfiConverterRustBuffer<List<GemPendingTransaction>> {
    /**
     * The length has already been consumed when the elements are read, so the element reads start
     * right after it.
     */
    override fun read(buf: ByteBuffer): List<GemPendingTransaction> {
        val len = buf.getInt()
        return List<GemPendingTransaction>(len) {
            FfiConverterTypeGemPendingTransaction.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPendingTransaction>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPendingTransaction.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPendingTransaction>, buf: ByteBuffer) {
        // The count goes first so that read knows how many elements follow.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPendingTransaction.write(it, buf)
        }
    }
}
