/*
 * Converts NftAttribute to and from bytes as two plain strings, then an optional attribute type
 * and an optional double, in that same order for read, size and write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeNFTAttribute: FfiConverterRustBuffer<NftAttribute> {
    override fun read(buf: ByteBuffer): NftAttribute {
        // The positional arguments are name, value, value type and percentage, matching the order
        // write uses.
        return NftAttribute(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeNFTAttributeType.read(buf),
            FfiConverterOptionalDouble.read(buf),
        )
    }

    /**
     * The total size is the sum of the four field sizes and is used to allocate the buffer before
     * write.
     */
    override fun allocationSize(value: NftAttribute) = (
            FfiConverterString.allocationSize(value.name) +
            FfiConverterString.allocationSize(value.value) +
            FfiConverterOptionalTypeNFTAttributeType.allocationSize(value.valueType) +
            FfiConverterOptionalDouble.allocationSize(value.percentage)
        )

    override fun write(value: NftAttribute, buf: ByteBuffer) {
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.value, buf)
        FfiConverterOptionalTypeNFTAttributeType.write(value.valueType, buf)
        FfiConverterOptionalDouble.write(value.percentage, buf)
    }
}
