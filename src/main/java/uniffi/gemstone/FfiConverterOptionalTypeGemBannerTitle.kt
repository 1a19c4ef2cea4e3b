/*
 * Serializes an optional GemBannerTitle with a presence tag, then defers to
 * FfiConverterTypeGemBannerTitle for the non-null payload; read, write and allocationSize must
 * agree on that layout.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalTypeGemBannerTitle: FfiConverterRustBuffer<GemBannerTitle?> {
    override fun read(buf: ByteBuffer): GemBannerTitle? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeGemBannerTitle.read(buf)
    }

    override fun allocationSize(value: GemBannerTitle?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeGemBannerTitle.allocationSize(value)
        }
    }

    override fun write(value: GemBannerTitle?, buf: ByteBuffer) {
        // A null title writes only the single 0 byte, matching the size of 1 that allocationSize
        // gives.
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeGemBannerTitle.write(value, buf)
        }
    }
}
