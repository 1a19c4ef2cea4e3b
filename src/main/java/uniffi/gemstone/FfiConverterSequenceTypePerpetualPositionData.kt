package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Encodes List<PerpetualPositionData> into a buffer as a count followed by the elements in order,
 * and decodes it back, via FfiConverterTypePerpetualPositionData. allocationSize sums the
 * per-element sizes so the buffer can be sized before write runs.
 */
object FfiConverterSequenceTypePerpetualPositionData : FfiConverterRustBuffer<List<PerpetualPositionData>> {
    override fun read(buf: ByteBuffer): List<PerpetualPositionData> {
        val len = buf.getInt()
        return List<PerpetualPositionData>(len) {
            FfiConverterTypePerpetualPositionData.read(buf)
        }
    }

    override fun allocationSize(value: List<PerpetualPositionData>): ULong {
        val sizeForLength = 4UL
        // An empty list sums to 0, giving 4 in total.
        val sizeForItems = value.map { FfiConverterTypePerpetualPositionData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerpetualPositionData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetualPositionData.write(it, buf)
        }
    }
}
