/*
 * Serializes a list of PerpetualModifyPositionType as a 4-byte count followed by each element in
 * list order, handing every element to FfiConverterTypePerpetualModifyPositionType. read undoes
 * write, and allocationSize predicts the bytes that write emits.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePerpetualModifyPositionType : FfiConverterRustBuffer<List<PerpetualModifyPositionType>> {
    override fun read(buf: ByteBuffer): List<PerpetualModifyPositionType> {
        val len = buf.getInt()
        return List<PerpetualModifyPositionType>(len) {
            FfiConverterTypePerpetualModifyPositionType.read(buf)
        }
    }

    override fun allocationSize(value: List<PerpetualModifyPositionType>): ULong {
        // The count written by putInt takes 4 bytes, so an empty list still needs 4, and two
        // 10-byte items need 24.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePerpetualModifyPositionType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerpetualModifyPositionType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetualModifyPositionType.write(it, buf)
        }
    }
}
