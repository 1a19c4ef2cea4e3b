/*
 * Reads and writes a list of PerpetualPosition as an Int element count, then the elements back to
 * back, each encoded by FfiConverterTypePerpetualPosition, so each element's encoding must read
 * exactly the bytes it wrote.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypePerpetualPosition : FfiConverterRustBuffer<List<PerpetualPosition>> {
    override fun read(buf: ByteBuffer): List<PerpetualPosition> {
        val len = buf.getInt()
        // A negative count makes the List constructor throw.
        return List<PerpetualPosition>(len) {
            FfiConverterTypePerpetualPosition.read(buf)
        }
    }

    override fun allocationSize(value: List<PerpetualPosition>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePerpetualPosition.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PerpetualPosition>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePerpetualPosition.write(it, buf)
        }
    }
}
