/*
 * Serializes a list of RecentActivityType as a 4-byte count followed by the elements in order,
 * handing each element to FfiConverterTypeRecentActivityType. read, write and allocationSize must
 * all agree on this layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterSequenceTypeRecentActivityType: FfiConverterRustBuffer<List<RecentActivityType>> {
    override fun read(buf: ByteBuffer): List<RecentActivityType> {
        val len = buf.getInt()
        // A negative count read from the buffer makes List() throw IllegalArgumentException.
        return List<RecentActivityType>(len) {
            FfiConverterTypeRecentActivityType.read(buf)
        }
    }

    override fun allocationSize(value: List<RecentActivityType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRecentActivityType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RecentActivityType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeRecentActivityType.write(it, buf)
        }
    }
}
