/*
 * Moves lists of GemFiatSuggestedAmount through a buffer: write puts the count and then each
 * amount, and read takes the count and rebuilds that many amounts in order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemFiatSuggestedAmount : FfiConverterRustBuffer<List<GemFiatSuggestedAmount>> {
    override fun read(buf: ByteBuffer): List<GemFiatSuggestedAmount> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeGemFiatSuggestedAmount.read(buf)
        }
    }

    override fun allocationSize(value: List<GemFiatSuggestedAmount>): ULong {
        val sizeForLength = 4UL
        // Every element is measured on its own, since encoded elements can differ in size.
        val sizeForItems = value.map { FfiConverterTypeGemFiatSuggestedAmount.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemFiatSuggestedAmount>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemFiatSuggestedAmount.write(it, buf)
        }
    }
}
