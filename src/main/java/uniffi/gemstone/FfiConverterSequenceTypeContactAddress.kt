/*
 * Encodes and decodes lists of ContactAddress as a 4-byte count followed by the elements in list
 * order, each through FfiConverterTypeContactAddress.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeContactAddress: FfiConverterRustBuffer<List<ContactAddress>> {
    override fun read(buf: ByteBuffer): List<ContactAddress> {
        val len = buf.getInt()
        // Elements are read one after another, so each read leaves the buffer positioned at the
        // start of the next element.
        return List<ContactAddress>(len) {
            FfiConverterTypeContactAddress.read(buf)
        }
    }

    override fun allocationSize(value: List<ContactAddress>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeContactAddress.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<ContactAddress>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeContactAddress.write(it, buf)
        }
    }
}
