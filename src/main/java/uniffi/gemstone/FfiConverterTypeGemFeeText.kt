/*
 * Encodes GemFeeText as a formatted number followed by optional localized extra text, and read,
 * allocationSize and write all keep that two-field order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFeeText: FfiConverterRustBuffer<GemFeeText> {
    override fun read(buf: ByteBuffer): GemFeeText {
        return GemFeeText(
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
        )
    }

    override fun allocationSize(value: GemFeeText) = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`) +
            FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.`extra`)
    )

    /**
     * The extra field is written last, so a reader always sees the number first.
     */
    override fun write(value: GemFeeText, buf: ByteBuffer) {
        FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.`extra`, buf)
    }
}
