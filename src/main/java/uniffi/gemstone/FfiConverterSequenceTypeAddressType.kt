/*
 * Reads and writes lists of AddressType using a 4-byte count prefix and the element converter for
 * each entry.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAddressType: FfiConverterRustBuffer<List<AddressType>> {
    override fun read(buf: ByteBuffer): List<AddressType> {
        // Every element read advances the buffer, so a count other than the one write stored would
        // misalign all later reads.
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAddressType.read(buf)
        }
    }

    override fun allocationSize(value: List<AddressType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeAddressType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AddressType>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAddressType.write(it, buf)
        }
    }
}
