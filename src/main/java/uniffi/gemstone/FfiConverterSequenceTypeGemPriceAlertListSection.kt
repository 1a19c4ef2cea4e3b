/*
 * Serializes List<GemPriceAlertListSection> as a length-prefixed sequence, and allocationSize,
 * write and read must agree on that layout so that a buffer sized by allocationSize holds exactly
 * what write puts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPriceAlertListSection: FfiConverterRustBuffer<List<GemPriceAlertListSection>> {
    override fun read(buf: ByteBuffer): List<GemPriceAlertListSection> {
        val len = buf.getInt()
        return List<GemPriceAlertListSection>(len) {
            FfiConverterTypeGemPriceAlertListSection.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPriceAlertListSection>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPriceAlertListSection.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPriceAlertListSection>, buf: ByteBuffer) {
        // An empty list writes only the count of 0.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPriceAlertListSection.write(it, buf)
        }
    }
}
