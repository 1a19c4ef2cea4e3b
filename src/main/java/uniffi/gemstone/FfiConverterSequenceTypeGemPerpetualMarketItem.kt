/*
 * Handles a list of GemPerpetualMarketItem as an int count and then each item in sequence, with
 * FfiConverterTypeGemPerpetualMarketItem doing each item.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualMarketItem: FfiConverterRustBuffer<List<GemPerpetualMarketItem>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualMarketItem> {
        val len = buf.getInt()
        // The lambda runs once per index from 0 to len-1, and each run advances the buffer past
        // one item.
        return List<GemPerpetualMarketItem>(len) {
            FfiConverterTypeGemPerpetualMarketItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualMarketItem>): ULong {
        val sizeForLength = 4UL
        // The total must match what write emits, because callers size the buffer from it.
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualMarketItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualMarketItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualMarketItem.write(it, buf)
        }
    }
}
