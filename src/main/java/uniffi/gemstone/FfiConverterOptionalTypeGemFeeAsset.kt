/*
 * Serializes an optional GemFeeAsset with a one-byte tag, delegating the asset body to
 * FfiConverterTypeGemFeeAsset in read, write and the size calculation.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemFeeAsset: FfiConverterRustBuffer<GemFeeAsset?> {
    override fun read(buf: ByteBuffer): GemFeeAsset? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemFeeAsset.read(buf)
    }

    override fun allocationSize(value: GemFeeAsset?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // A present asset costs its inner size plus 1 for the tag.
            return 1UL + FfiConverterTypeGemFeeAsset.allocationSize(value)
        }
    }

    override fun write(value: GemFeeAsset?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemFeeAsset.write(value, buf)
        }
    }
}
