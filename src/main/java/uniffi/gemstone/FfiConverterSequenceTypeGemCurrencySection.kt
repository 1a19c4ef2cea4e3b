/*
 * Converts a list of GemCurrencySection to and from a byte buffer as a 4-byte Int count followed
 * by each element in order, using FfiConverterTypeGemCurrencySection for every item.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemCurrencySection: FfiConverterRustBuffer<List<GemCurrencySection>> {
    override fun read(buf: ByteBuffer): List<GemCurrencySection> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemCurrencySection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemCurrencySection>): ULong {
        // The Int count prefix always takes 4 bytes, so an empty list sizes to 4.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemCurrencySection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemCurrencySection>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemCurrencySection.write(it, buf)
        }
    }
}
