/*
 * Encodes a GemSwapPriceImpactRow as a formatted number, a boolean for whether it shows in the
 * summary, and an optional localized warning, in that order. Each field goes through its own
 * converter, so allocationSize is the sum of their sizes, and read must pull the fields in the
 * order write pushes them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapPriceImpactRow: FfiConverterRustBuffer<GemSwapPriceImpactRow> {
    override fun read(buf: ByteBuffer): GemSwapPriceImpactRow {
        return GemSwapPriceImpactRow(
            value = FfiConverterTypeGemFormattedNumber.read(buf),
            showsInSummary = FfiConverterBoolean.read(buf),
            warning = FfiConverterOptionalTypeGemLocalizedText.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapPriceImpactRow) = (
            FfiConverterTypeGemFormattedNumber.allocationSize(value.value)
            + FfiConverterBoolean.allocationSize(value.showsInSummary)
            + FfiConverterOptionalTypeGemLocalizedText.allocationSize(value.warning)
    )

    override fun write(value: GemSwapPriceImpactRow, buf: ByteBuffer) {
        FfiConverterTypeGemFormattedNumber.write(value.value, buf)
        FfiConverterBoolean.write(value.showsInSummary, buf)
        FfiConverterOptionalTypeGemLocalizedText.write(value.warning, buf)
    }
}
