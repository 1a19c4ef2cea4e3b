/*
 * Encodes a GemSwapProgressRow as title and subtitle localized texts, a progress state and a
 * boolean for showing an estimate, in that order. FfiConverterTypeGemSwapProgress calls it twice,
 * once for the transfer row and once for the swap row, so this layout sits nested inside that
 * record's encoding and any change here shifts that record's later fields too.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypeGemSwapProgressRow: FfiConverterRustBuffer<GemSwapProgressRow> {
    override fun read(buf: ByteBuffer): GemSwapProgressRow {
        return GemSwapProgressRow(
            title = FfiConverterTypeGemLocalizedText.read(buf),
            subtitle = FfiConverterTypeGemLocalizedText.read(buf),
            state = FfiConverterTypeGemSwapProgressState.read(buf),
            showsEstimate = FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemSwapProgressRow) = (
            FfiConverterTypeGemLocalizedText.allocationSize(value.title)
            + FfiConverterTypeGemLocalizedText.allocationSize(value.subtitle)
            + FfiConverterTypeGemSwapProgressState.allocationSize(value.state)
            + FfiConverterBoolean.allocationSize(value.showsEstimate)
    )

    override fun write(value: GemSwapProgressRow, buf: ByteBuffer) {
        FfiConverterTypeGemLocalizedText.write(value.title, buf)
        FfiConverterTypeGemLocalizedText.write(value.subtitle, buf)
        FfiConverterTypeGemSwapProgressState.write(value.state, buf)
        FfiConverterBoolean.write(value.showsEstimate, buf)
    }
}
