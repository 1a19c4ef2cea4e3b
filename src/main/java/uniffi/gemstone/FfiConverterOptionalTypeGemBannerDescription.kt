/*
 * Wraps FfiConverterTypeGemBannerDescription to carry a nullable value: write emits a presence tag
 * before the payload, read consumes the tag and decodes only if it is non-zero, and allocationSize
 * counts both parts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBannerDescription: FfiConverterRustBuffer<GemBannerDescription?> {
    override fun read(buf: ByteBuffer): GemBannerDescription? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBannerDescription.read(buf)
    }

    override fun allocationSize(value: GemBannerDescription?): ULong {
        // Null needs just the tag byte, so the size is 1.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemBannerDescription.allocationSize(value)
        }
    }

    override fun write(value: GemBannerDescription?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBannerDescription.write(value, buf)
        }
    }
}
