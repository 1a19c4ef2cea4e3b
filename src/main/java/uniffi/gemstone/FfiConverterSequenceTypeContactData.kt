/*
 * Writes lists of ContactData to a buffer as an Int count then each element via
 * FfiConverterTypeContactData, and reads the same layout back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeContactData: FfiConverterRustBuffer<List<ContactData>> {
    override fun read(buf: ByteBuffer): List<ContactData> {
        val len = buf.getInt()
        return List<ContactData>(len) {
            FfiConverterTypeContactData.read(buf)
        }
    }

    override fun allocationSize(value: List<ContactData>): ULong {
        val sizeForLength = 4UL
        // Example: an empty list yields 4 + 0 = 4 bytes, just the count.
        val sizeForItems = value.map { FfiConverterTypeContactData.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ContactData>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeContactData.write(it, buf)
        }
    }
}
