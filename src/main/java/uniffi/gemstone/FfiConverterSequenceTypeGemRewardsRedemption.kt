/*
 * Converts lists of GemRewardsRedemption to and from a byte buffer laid out as a 4-byte Int count
 * followed by each element in list order. FfiConverterTypeGemRewardsRedemption encodes the
 * elements. write and read must agree on this layout, and allocationSize must report exactly what
 * write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeGemRewardsRedemption : FfiConverterRustBuffer<List<GemRewardsRedemption>> {
    override fun read(buf: ByteBuffer): List<GemRewardsRedemption> {
        // A count of zero yields an empty list after consuming only these 4 bytes, while a
        // negative count makes the List constructor throw.
        val len = buf.getInt()
        return List<GemRewardsRedemption>(len) {
            FfiConverterTypeGemRewardsRedemption.read(buf)
        }
    }

    override fun lift(value: RustBuffer.ByValue): List<GemRewardsRedemption> {
        return super.lift(value)
    }

    override fun write(value: List<GemRewardsRedemption>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeGemRewardsRedemption.write(it, buf)
        }
    }

    override fun lower(list: List<GemRewardsRedemption>): RustBuffer.ByValue {
        return super.lower(list)
    }

    override fun allocationSize(value: List<GemRewardsRedemption>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemRewardsRedemption.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
}
