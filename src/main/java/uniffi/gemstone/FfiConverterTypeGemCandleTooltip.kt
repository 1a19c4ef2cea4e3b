/*
 * Serializes a GemCandleTooltip as two lists of tooltip cells, prices then summary, using the same
 * sequence converter for both.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleTooltip: FfiConverterRustBuffer<GemCandleTooltip> {
    override fun read(buf: ByteBuffer): GemCandleTooltip {
        // Both lists have the same type, so only their order tells them apart; swapping these
        // reads would put the prices into summary without any error.
        return GemCandleTooltip(
            FfiConverterSequenceTypeGemCandleTooltipCell.read(buf),
            FfiConverterSequenceTypeGemCandleTooltipCell.read(buf),
        )
    }

    override fun allocationSize(value: GemCandleTooltip) = (
            FfiConverterSequenceTypeGemCandleTooltipCell.allocationSize(value.`prices`) +
            FfiConverterSequenceTypeGemCandleTooltipCell.allocationSize(value.`summary`)
    )

    override fun write(value: GemCandleTooltip, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemCandleTooltipCell.write(value.`prices`, buf)
        FfiConverterSequenceTypeGemCandleTooltipCell.write(value.`summary`, buf)
    }
}
