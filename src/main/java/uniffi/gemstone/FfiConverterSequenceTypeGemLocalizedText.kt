/*
 * Reads and writes a list of GemLocalizedText as a 4-byte element count followed by each text's
 * encoding, in list order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
object FfiConverterSequenceTypeGemLocalizedText: FfiConverterRustBuffer<List<GemLocalizedText>> {
    override fun read(buf: ByteBuffer): List<GemLocalizedText> {
        val len = buf.getInt()
        // Each element read advances the buffer position, so elements are decoded strictly one
        // after another, index 0 first.
        return List<GemLocalizedText>(len) {
            FfiConverterTypeGemLocalizedText.read(buf)
        }
    }

    override fun allocationSize(value: List<GemLocalizedText>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemLocalizedText.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemLocalizedText>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemLocalizedText.write(it, buf)
        }
    }
}
