/*
 * Serializes lists of GemRecipientSection as a 4-byte count plus each section's own encoding, and
 * rebuilds them by reading the count and then that many sections from the buffer.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemRecipientSection: FfiConverterRustBuffer<List<GemRecipientSection>> {
    override fun read(buf: ByteBuffer): List<GemRecipientSection> {
        val len = buf.getInt()
        return List<GemRecipientSection>(len) {
            FfiConverterTypeGemRecipientSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemRecipientSection>): ULong {
        // The 4 bytes cover the Int that write emits with putInt.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemRecipientSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemRecipientSection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemRecipientSection.write(it, buf)
        }
    }
}
