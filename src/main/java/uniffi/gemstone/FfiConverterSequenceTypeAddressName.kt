/*
 * Serializes lists of AddressName as a count-prefixed sequence, handing every element to
 * FfiConverterTypeAddressName.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeAddressName: FfiConverterRustBuffer<List<AddressName>> {
    override fun read(buf: ByteBuffer): List<AddressName> {
        val len = buf.getInt()
        return List(len) {
            FfiConverterTypeAddressName.read(buf)
        }
    }

    override fun allocationSize(value: List<AddressName>): ULong {
        val sizeForLength = 4UL
        // Example: elements sized 10 and 12 give 4 + 10 + 12 = 26 bytes, and an empty list needs
        // only the 4-byte count.
        val sizeForItems = value.map { FfiConverterTypeAddressName.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<AddressName>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeAddressName.write(it, buf)
        }
    }
}
