/*
 * Handles List<GemRecipientRow> at the buffer boundary: write puts an Int count first and then
 * every row through FfiConverterTypeGemRecipientRow, and read reverses this in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemRecipientRow: FfiConverterRustBuffer<List<GemRecipientRow>> {
    override fun read(buf: ByteBuffer): List<GemRecipientRow> {
        val len = buf.getInt()
        return List<GemRecipientRow>(len) {
            FfiConverterTypeGemRecipientRow.read(buf)
        }
    }

    override fun allocationSize(value: List<GemRecipientRow>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemRecipientRow.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemRecipientRow>, buf: ByteBuffer) {
        // The buffer needs at least allocationSize(value) bytes remaining, otherwise putInt or an
        // element write throws BufferOverflowException.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemRecipientRow.write(it, buf)
        }
    }
}
