/*
 * Converts a GemCandleTooltipCell as its row enum followed by its formatted value, handing each to
 * its own converter.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleTooltipCell: FfiConverterRustBuffer<GemCandleTooltipCell> {
    override fun read(buf: ByteBuffer): GemCandleTooltipCell {
        return GemCandleTooltipCell(
            FfiConverterTypeGemCandleTooltipRow.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
        )
    }

    /**
     * The row always adds four bytes because its enum converter reports a fixed size, while the
     * value's share comes from FfiConverterTypeGemFormattedNumber.
     */
    override fun allocationSize(value: GemCandleTooltipCell) = (
            FfiConverterTypeGemCandleTooltipRow.allocationSize(value.`row`) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.`value`)
    )

    override fun write(value: GemCandleTooltipCell, buf: ByteBuffer) {
        FfiConverterTypeGemCandleTooltipRow.write(value.`row`, buf)
        FfiConverterTypeGemFormattedNumber.write(value.`value`, buf)
    }
}
