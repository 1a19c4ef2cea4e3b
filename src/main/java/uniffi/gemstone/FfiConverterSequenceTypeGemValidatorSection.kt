/*
 * Converts GemValidatorSection lists to bytes as a 4-byte count followed by each section encoded
 * by FfiConverterTypeGemValidatorSection, and decodes them back in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemValidatorSection: FfiConverterRustBuffer<List<GemValidatorSection>> {
    override fun read(buf: ByteBuffer): List<GemValidatorSection> {
        val len = buf.getInt()
        return List<GemValidatorSection>(len) {
            FfiConverterTypeGemValidatorSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemValidatorSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemValidatorSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemValidatorSection>, buf: ByteBuffer) {
        // The count must come first because read sizes the resulting list from it before decoding
        // any section.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemValidatorSection.write(it, buf)
        }
    }
}
