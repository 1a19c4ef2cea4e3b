/*
 * Converts List<PriceAlertData> to and from a buffer as an element count followed by each element,
 * via FfiConverterTypePriceAlertData. allocationSize must match the bytes that write produces.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePriceAlertData : FfiConverterRustBuffer<List<PriceAlertData>> {
    override fun read(buf: ByteBuffer): List<PriceAlertData> {
        val len = buf.getInt()
        return List<PriceAlertData>(len) {
            FfiConverterTypePriceAlertData.read(buf)
        }
    }

    override fun allocationSize(value: List<PriceAlertData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePriceAlertData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PriceAlertData>, buf: ByteBuffer) {
        // The size is written as an Int, matching the getInt in read and the 4 bytes counted in
        // allocationSize.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePriceAlertData.write(it, buf)
        }
    }
}
