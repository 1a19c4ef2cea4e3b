package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * The tags are 1 Local, 2 LocalToken and 3 Remote. Local and Remote each carry one string, so only
 * the tag tells them apart. Renumbering one side alone would decode without error but swap their
 * meaning.
 */
public object FfiConverterTypeGemAssetIconImage: FfiConverterRustBuffer<GemAssetIconImage> {
    override fun read(buf: ByteBuffer): GemAssetIconImage {
        return when(buf.getInt()) {
            1 -> GemAssetIconImage.Local(
                FfiConverterString.read(buf),
                )
            2 -> GemAssetIconImage.LocalToken(
                FfiConverterTypeGemLocalTokenIcon.read(buf),
                )
            3 -> GemAssetIconImage.Remote(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemAssetIconImage): ULong {
        return when(value) {
            is GemAssetIconImage.Local -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.chain)
                )
            }
            is GemAssetIconImage.LocalToken -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterTypeGemLocalTokenIcon.allocationSize(value.token)
                )
            }
            is GemAssetIconImage.Remote -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.url)
                )
            }
        }
    }

    /**
     * Each branch writes its tag and then its payload, the same layout that read and
     * allocationSize assume.
     */
    override fun write(value: GemAssetIconImage, buf: ByteBuffer) {
        when(value) {
            is GemAssetIconImage.Local -> {
                buf.putInt(1)
                FfiConverterString.write(value.chain, buf)
            }
            is GemAssetIconImage.LocalToken -> {
                buf.putInt(2)
                FfiConverterTypeGemLocalTokenIcon.write(value.token, buf)
            }
            is GemAssetIconImage.Remote -> {
                buf.putInt(3)
                FfiConverterString.write(value.url, buf)
            }
        }.let { }
    }
}
