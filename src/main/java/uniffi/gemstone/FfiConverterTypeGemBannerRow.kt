/*
 * Serializes GemBannerRow as its key, banner and content written back to back, each through its
 * own converter, so a row's encoding is those three encodings in sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemBannerRow: FfiConverterRustBuffer<GemBannerRow> {
    override fun read(buf: ByteBuffer): GemBannerRow {
        return GemBannerRow(
            FfiConverterTypeGemBannerKey.read(buf),
            FfiConverterTypeBanner.read(buf),
            FfiConverterTypeGemBannerContent.read(buf),
        )
    }

    override fun allocationSize(value: GemBannerRow): ULong {
        // The total is the sum of the three parts, which matches exactly what write emits.
        return FfiConverterTypeGemBannerKey.allocationSize(value.key) +
            FfiConverterTypeBanner.allocationSize(value.banner) +
            FfiConverterTypeGemBannerContent.allocationSize(value.content)
    }

    override fun write(value: GemBannerRow, buf: ByteBuffer) {
            FfiConverterTypeGemBannerKey.write(value.key, buf)
            FfiConverterTypeBanner.write(value.banner, buf)
            FfiConverterTypeGemBannerContent.write(value.content, buf)
    }
}
