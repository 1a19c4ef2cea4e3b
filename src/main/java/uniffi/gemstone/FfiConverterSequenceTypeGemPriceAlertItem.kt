/*
 * Handles List<GemPriceAlertItem> as an Int item count followed by each item, delegating the
 * per-item bytes to FfiConverterTypeGemPriceAlertItem.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPriceAlertItem: FfiConverterRustBuffer<List<GemPriceAlertItem>> {
    override fun read(buf: ByteBuffer): List<GemPriceAlertItem> {
        val len = buf.getInt()
        return List<GemPriceAlertItem>(len) {
            FfiConverterTypeGemPriceAlertItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPriceAlertItem>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPriceAlertItem.allocationSize(it) }.sum()
        // With no items the result is 4, just the count, and three 20-byte items give 4 + 60 = 64.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPriceAlertItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPriceAlertItem.write(it, buf)
        }
    }
}
