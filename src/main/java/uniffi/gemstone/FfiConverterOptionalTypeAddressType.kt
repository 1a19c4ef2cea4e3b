/*
 * Serializes an optional AddressType as a leading tag byte, followed by
 * FfiConverterTypeAddressType's encoding only for a non-null value; allocationSize adds one byte
 * for that tag to the inner size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeAddressType: FfiConverterRustBuffer<AddressType?> {
    override fun read(buf: ByteBuffer): AddressType? {
        // Zero means absent, and no payload bytes follow it.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeAddressType.read(buf)
    }

    override fun allocationSize(value: AddressType?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeAddressType.allocationSize(value)
        }
    }

    override fun write(value: AddressType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeAddressType.write(value, buf)
        }
    }
}
