/*
 * Serializes a GemPerpetualConfirmDetailsSummary as optional localized text followed by a tone,
 * each through its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualConfirmDetailsSummary : FfiConverterRustBuffer<GemPerpetualConfirmDetailsSummary> {
    override fun read(buf: ByteBuffer): GemPerpetualConfirmDetailsSummary {
        return GemPerpetualConfirmDetailsSummary(
            FfiConverterOptionalTypeGemLocalizedText.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualConfirmDetailsSummary) =
        (FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.text) +
            FfiConverterTypeGemValueTone.allocationSize(value.tone))

    override fun write(value: GemPerpetualConfirmDetailsSummary, buf: ByteBuffer) {
        FfiConverterOptionalTypeGemLocalizedText.write(value.text, buf)
        FfiConverterTypeGemValueTone.write(value.tone, buf)
    }
}
