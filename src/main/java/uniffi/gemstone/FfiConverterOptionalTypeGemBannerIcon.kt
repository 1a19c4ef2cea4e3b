/*
 * Encodes an optional GemBannerIcon as a tag byte, 0 for absent or 1 for present, followed by the
 * inner converter's bytes when the icon is present.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBannerIcon: FfiConverterRustBuffer<GemBannerIcon?> {
    override fun read(buf: ByteBuffer): GemBannerIcon? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBannerIcon.read(buf)
    }

    override fun allocationSize(value: GemBannerIcon?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Example: if the inner converter reports 8 bytes, the total is 9, one extra for the
            // tag.
            return 1UL + FfiConverterTypeGemBannerIcon.allocationSize(value)
        }
    }

    override fun write(value: GemBannerIcon?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBannerIcon.write(value, buf)
        }
    }
}
