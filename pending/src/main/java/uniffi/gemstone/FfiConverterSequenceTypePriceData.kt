package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterSequenceTypePriceData: FfiConverterRustBuffer<List<PriceData>> {
    override fun read(buf: ByteBuffer): List<PriceData> {
        val len = buf.getInt()
        return List<PriceData>(len) {
            FfiConverterTypePriceData.read(buf)
        }
    }

    override fun allocationSize(value: List<PriceData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePriceData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PriceData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypePriceData.write(it, buf)
        }
    }
}
