/*
 * Converts a List<PerpetualBasic> to and from a byte buffer; allocationSize lets a caller size the
 * buffer before write fills it with the count and the elements.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePerpetualBasic: FfiConverterRustBuffer<List<PerpetualBasic>> {
    override fun read(buf: ByteBuffer): List<PerpetualBasic> {
        val len = buf.getInt()
        return List<PerpetualBasic>(len) {
            FfiConverterTypePerpetualBasic.read(buf)
        }
    }

    override fun allocationSize(value: List<PerpetualBasic>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePerpetualBasic.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerpetualBasic>, buf: ByteBuffer) {
        // The count is written as a 4-byte Int, which matches the sizeForLength reserved in
        // allocationSize.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetualBasic.write(it, buf)
        }
    }
}
