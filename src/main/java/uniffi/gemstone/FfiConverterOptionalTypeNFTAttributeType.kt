/*
 * Stores a nullable NftAttributeType as a single presence byte followed, if present, by the
 * FfiConverterTypeNFTAttributeType encoding of the attribute type.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeNFTAttributeType: FfiConverterRustBuffer<NftAttributeType?> {
    override fun read(buf: ByteBuffer): NftAttributeType? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeNFTAttributeType.read(buf)
    }

    override fun allocationSize(value: NftAttributeType?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte for the tag is added to the inner size, and null costs exactly that byte.
            return 1UL + FfiConverterTypeNFTAttributeType.allocationSize(value)
        }
    }

    override fun write(value: NftAttributeType?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeNFTAttributeType.write(value, buf)
        }
    }
}
