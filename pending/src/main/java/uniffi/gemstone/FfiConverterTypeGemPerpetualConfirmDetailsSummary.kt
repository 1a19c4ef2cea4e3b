package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualConfirmDetailsSummary : FfiConverterRustBuffer<GemPerpetualConfirmDetailsSummary> {
    /**
     * text is optional and may be null. Its converter handles the absent case, and tone is always
     * read after it.
     */
    override fun read(buf: ByteBuffer): GemPerpetualConfirmDetailsSummary {
        return GemPerpetualConfirmDetailsSummary(
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
        )
    }

    override fun allocationSize_I7RO_PI(value: GemPerpetualConfirmDetailsSummary) =
        (FfiConverterOptionalTypeGemLocalizedText.allocationSize_I7RO_PI(value.text) +
            FfiConverterTypeGemValueTone.allocationSize_I7RO_PI(value.tone))

    override fun write(value: GemPerpetualConfirmDetailsSummary, buf: ByteBuffer) {
        // text goes first even when null, so tone always follows it.
        FfiConverterOptionalTypeGemLocalizedText.write(value.text, buf)
        FfiConverterTypeGemValueTone.write(value.tone, buf)
    }
}
