/*
 * Serializes a GemPerpetualChartLine as kind, price, label and overlapLevel, in that order,
 * through each field's converter; read and write must keep this order because no field is tagged.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualChartLine : FfiConverterRustBuffer<GemPerpetualChartLine> {
    /**
     * The kind is read first through the enum converter, which throws on an out-of-range
     * discriminant, so a bad kind stops decoding before the remaining fields are read.
     */
    override fun read(buf: ByteBuffer): GemPerpetualChartLine {
        return GemPerpetualChartLine(
            FfiConverterTypeGemPerpetualChartLineKind.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemLocalizedText.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: GemPerpetualChartLine) =
        (FfiConverterTypeGemPerpetualChartLineKind.allocationSize(value.kind) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.price) +
            FfiConverterTypeGemLocalizedText.allocationSize(value.label) +
            FfiConverterUInt.allocationSize(value.`overlapLevel`))

    override fun write(value: GemPerpetualChartLine, buf: ByteBuffer) {
        FfiConverterTypeGemPerpetualChartLineKind.write(value.kind, buf)
        FfiConverterTypeGemFormattedNumber.write(value.price, buf)
        FfiConverterTypeGemLocalizedText.write(value.label, buf)
        FfiConverterUInt.write(value.`overlapLevel`, buf)
    }
}
