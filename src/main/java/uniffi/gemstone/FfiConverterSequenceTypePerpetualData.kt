/*
 * Converts a List<PerpetualData> to and from a byte buffer as an Int count followed by each
 * element in list order, through FfiConverterTypePerpetualData.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePerpetualData: FfiConverterRustBuffer<List<PerpetualData>> {
    override fun read(buf: ByteBuffer): List<PerpetualData> {
        // The count is read first, and it fixes how many elements the List constructor decodes
        // from the buffer.
        val len = buf.getInt()
        return List<PerpetualData>(len) {
            FfiConverterTypePerpetualData.read(buf)
        }
    }

    override fun allocationSize(value: List<PerpetualData>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePerpetualData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerpetualData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetualData.write(it, buf)
        }
    }
}
