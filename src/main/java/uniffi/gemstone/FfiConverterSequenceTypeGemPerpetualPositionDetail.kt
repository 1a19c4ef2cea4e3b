/*
 * Encodes a List<GemPerpetualPositionDetail> as an Int count followed by each element's bytes,
 * delegating every element to FfiConverterTypeGemPerpetualPositionDetail, so read must consume
 * exactly what write produced, in the same order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeGemPerpetualPositionDetail: FfiConverterRustBuffer<List<GemPerpetualPositionDetail>> {
    override fun read(buf: ByteBuffer): List<GemPerpetualPositionDetail> {
        // This count decides how many element reads follow, and a count of 0 yields an empty list.
        val len = buf.getInt()
        return List<GemPerpetualPositionDetail>(len) {
            FfiConverterTypeGemPerpetualPositionDetail.read(buf)
        }
    }

    override fun allocationSize(value: List<GemPerpetualPositionDetail>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeGemPerpetualPositionDetail.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<GemPerpetualPositionDetail>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeGemPerpetualPositionDetail.write(it, buf)
        }
    }
}
