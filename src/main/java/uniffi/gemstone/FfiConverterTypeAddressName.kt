/*
 * Serializes an AddressName record to and from a byte buffer, one field at a time. The fields are
 * three strings, an AddressType, a VerificationStatus and an optional string. Each field goes
 * through its own converter, so read and write stay in step only while both keep this field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeAddressName : FfiConverterRustBuffer<AddressName> {
    override fun read(buf: ByteBuffer): AddressName {
        return AddressName(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeAddressType.read(buf),
            FfiConverterTypeVerificationStatus.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    /**
     * The result is an upper bound, not an exact size, because each string reserves 4 bytes plus 3
     * per UTF-16 unit. A 42-character address reserves 130 bytes even though it may encode to 42
     * bytes.
     */
    override fun allocationSize(value: AddressName): ULong = (
            FfiConverterString.allocationSize(value.chain) +
                    FfiConverterString.allocationSize(value.address) +
                    FfiConverterString.allocationSize(value.name) +
                    FfiConverterTypeAddressType.allocationSize(value.addressType) +
                    FfiConverterTypeVerificationStatus.allocationSize(value.status) +
                    FfiConverterOptionalString.allocationSize(value.imageUrl)
            )

    /**
     * The write order must mirror read's constructor argument order, or every following field
     * shifts.
     */
    override fun write(value: AddressName, buf: ByteBuffer) {
        FfiConverterString.write(value.chain, buf)
        FfiConverterString.write(value.address, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterTypeAddressType.write(value.addressType, buf)
        FfiConverterTypeVerificationStatus.write(value.status, buf)
        FfiConverterOptionalString.write(value.imageUrl, buf)
    }
}
