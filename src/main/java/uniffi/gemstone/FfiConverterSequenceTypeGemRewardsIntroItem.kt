/*
 * Encodes a List<GemRewardsIntroItem> into a buffer as its size followed by every item, decodes it
 * back the same way, and reports the total byte size that write needs.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemRewardsIntroItem: FfiConverterRustBuffer<List<GemRewardsIntroItem>> {
    override fun read(buf: ByteBuffer): List<GemRewardsIntroItem> {
        val len = buf.getInt()
        return List<GemRewardsIntroItem>(len) {
            FfiConverterTypeGemRewardsIntroItem.read(buf)
        }
    }

    override fun allocationSize(value: List<GemRewardsIntroItem>): ULong {
        val sizeForLength = 4UL
        // Example: items of 8, 16 and 5 bytes give 4 + 29 = 33.
        val sizeForItems = value.map { FfiConverterTypeGemRewardsIntroItem.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemRewardsIntroItem>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemRewardsIntroItem.write(it, buf)
        }
    }
}
