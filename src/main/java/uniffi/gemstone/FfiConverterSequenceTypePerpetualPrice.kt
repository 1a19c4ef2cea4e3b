/*
 * Converts List<PerpetualPrice> to and from buffer bytes: a 4-byte count, then each price written
 * or read by FfiConverterTypePerpetualPrice in order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePerpetualPrice : FfiConverterRustBuffer<List<PerpetualPrice>> {
    override fun read(buf: ByteBuffer): List<PerpetualPrice> {
        val len = buf.getInt()
        return List<PerpetualPrice>(len) {
            // Each element read advances the buffer position, so the elements come back in the
            // order write put them and the next field starts right after the last one.
            FfiConverterTypePerpetualPrice.read(buf)
        }
    }

    override fun allocationSize(value: List<PerpetualPrice>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePerpetualPrice.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerpetualPrice>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetualPrice.write(it, buf)
        }
    }
}
