/*
 * Serializes lists of GemTransactionDetailSection. write emits the list size as an Int, then each
 * section through FfiConverterTypeGemTransactionDetailSection. read takes the count first and
 * decodes that many sections, in order, from the buffer's current position.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemTransactionDetailSection: FfiConverterRustBuffer<List<GemTransactionDetailSection>> {
    override fun read(buf: ByteBuffer): List<GemTransactionDetailSection> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw IllegalArgumentException; a count of
        // zero yields an empty list without touching the buffer again.
        return List<GemTransactionDetailSection>(len) {
            FfiConverterTypeGemTransactionDetailSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemTransactionDetailSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemTransactionDetailSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemTransactionDetailSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemTransactionDetailSection.write(it, buf)
        }
    }
}
