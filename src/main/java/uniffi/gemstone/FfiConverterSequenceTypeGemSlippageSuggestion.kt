/*
 * Encodes lists of GemSlippageSuggestion as an Int count followed by each suggestion in iteration
 * order, delegating the suggestions to FfiConverterTypeGemSlippageSuggestion. read consumes the
 * same layout, and lift and lower only call the superclass.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemSlippageSuggestion : FfiConverterRustBuffer<List<GemSlippageSuggestion>> {
    override fun read(buf: ByteBuffer): List<GemSlippageSuggestion> {
        val len = buf.getInt()
        return List<GemSlippageSuggestion>(len) {
            FfiConverterTypeGemSlippageSuggestion.read(buf)
        }
    }

    override fun lift(value: RustBuffer.ByValue): List<GemSlippageSuggestion> {
        return super.lift(value)
    }

    override fun write(value: List<GemSlippageSuggestion>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemSlippageSuggestion.write(it, buf)
        }
    }

    override fun lower(list: List<GemSlippageSuggestion>): RustBuffer.ByValue {
        return super.lower(list)
    }

    override fun allocationSize(value: List<GemSlippageSuggestion>): ULong {
        // The 4 bytes cover the Int count. For example, three suggestions of 8 bytes each give 4 +
        // 24 = 28.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemSlippageSuggestion.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
}
