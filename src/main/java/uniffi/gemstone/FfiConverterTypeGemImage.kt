package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * GemImage is encoded as a 4-byte Int variant tag followed by that variant's fields. read,
 * allocationSize and write must agree on tag numbers and field order.
 */
object FfiConverterTypeGemImage: FfiConverterRustBuffer<GemImage> {
    override fun read(buf: ByteBuffer): GemImage {
        
            // Tags run 1 to 4 in variant order. Any other value, including 0, throws instead of
            // guessing a variant.
            return when(buf.getInt()) {
            1 -> GemImage.Asset(
                FfiConverterString.read(buf),
                )
            // Two strings sit back to back with no separator. chain must be read before
            // validatorId, exactly as write emits them.
            2 -> GemImage.Validator(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            3 -> GemImage.NftAsset(
                FfiConverterString.read(buf),
                )
            4 -> GemImage.AssetList(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
        
    }

    /**
     * This must equal the bytes write emits, or the buffer will be too small.
     */
    override fun allocationSize(value: GemImage) = when(value) {
        is GemImage.Asset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
        }
        is GemImage.Validator -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.chain)
                + FfiConverterString.allocationSize(value.validatorId)
            )
        }
        is GemImage.NftAsset -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.assetId)
            )
        }
        is GemImage.AssetList -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.listId)
            )
        }
    }

    /**
     * The tag numbers here must mirror the ones in read.
     */
    override fun write(value: GemImage, buf: ByteBuffer) {
        when(value) {
            is GemImage.Asset -> {
                buf.putInt(1)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemImage.Validator -> {
                buf.putInt(2)
                FfiConverterString.write(value.chain, buf)
                FfiConverterString.write(value.validatorId, buf)
                Unit
            }
            is GemImage.NftAsset -> {
                buf.putInt(3)
                FfiConverterString.write(value.assetId, buf)
                Unit
            }
            is GemImage.AssetList -> {
                buf.putInt(4)
                FfiConverterString.write(value.listId, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
