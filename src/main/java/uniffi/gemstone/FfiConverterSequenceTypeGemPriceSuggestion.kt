/*
 * Reads and writes List<GemPriceSuggestion> as a count followed by each suggestion, using
 * FfiConverterTypeGemPriceSuggestion for the per-element bytes and sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPriceSuggestion: FfiConverterRustBuffer<List<GemPriceSuggestion>> {
    override fun read(buf: ByteBuffer): List<GemPriceSuggestion> {
        // getInt advances buf by four bytes, leaving it at the first suggestion for the element
        // reads.
        val len = buf.getInt()
        return List<GemPriceSuggestion>(len) {
            FfiConverterTypeGemPriceSuggestion.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPriceSuggestion>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPriceSuggestion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPriceSuggestion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPriceSuggestion.write(it, buf)
        }
    }
}
