/*
 * Adds null support to AddressName serialization by putting one tag byte, 0 for null and 1 for a
 * value, ahead of the bytes FfiConverterTypeAddressName reads and writes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAddressName: FfiConverterRustBuffer<AddressName?> {
    override fun read(buf: ByteBuffer): AddressName? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAddressName.read(buf)
    }

    override fun allocationSize(value: AddressName?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAddressName.allocationSize(value)
        }
    }

    override fun write(value: AddressName?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            // The tag must come before the payload because read checks it before delegating.
            buf.put(1)
            FfiConverterTypeAddressName.write(value, buf)
        }
    }
}
