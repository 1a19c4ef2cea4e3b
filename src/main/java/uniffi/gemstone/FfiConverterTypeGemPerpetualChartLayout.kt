/*
 * Serializes a GemPerpetualChartLayout as eight consecutive fields: a low and a high price double,
 * the level and line sequences, the current price and tone, a tone sequence, and a volume double.
 * read, allocationSize and write all walk the same field order, and no field is tagged, so
 * position alone identifies each value.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualChartLayout : FfiConverterRustBuffer<GemPerpetualChartLayout> {
    /**
     * The three doubles share one converter, so a mismatch between this order and write's would
     * not fail but would silently swap priceLow, priceHigh and volumeHigh.
     */
    override fun read(buf: ByteBuffer): GemPerpetualChartLayout {
        return GemPerpetualChartLayout(
            FfiConverterDouble.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterSequenceTypeGemFormattedNumber.read(buf),
            FfiConverterSequenceTypeGemPerpetualChartLine.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemValueTone.read(buf),
            FfiConverterSequenceTypeGemValueTone.read(buf),
            FfiConverterDouble.read(buf),
        )
    }

    /**
     * Sums each field's size with nothing added for a header or tags, matching the bytes that
     * write emits.
     */
    override fun allocationSize(value: GemPerpetualChartLayout) =
        (FfiConverterDouble.allocationSize(value.priceLow) +
            FfiConverterDouble.allocationSize(value.priceHigh) +
            FfiConverterSequenceTypeGemFormattedNumber.allocationSize(value.levels) +
            FfiConverterSequenceTypeGemPerpetualChartLine.allocationSize(value.lines) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.currentPrice) +
            FfiConverterTypeGemValueTone.allocationSize(value.currentTone) +
            FfiConverterSequenceTypeGemValueTone.allocationSize(value.tones) +
            FfiConverterDouble.allocationSize(value.volumeHigh))

    override fun write(value: GemPerpetualChartLayout, buf: ByteBuffer) {
        FfiConverterDouble.write(value.priceLow, buf)
        FfiConverterDouble.write(value.priceHigh, buf)
        FfiConverterSequenceTypeGemFormattedNumber.write(value.levels, buf)
        FfiConverterSequenceTypeGemPerpetualChartLine.write(value.lines, buf)
        FfiConverterTypeGemFormattedNumber.write(value.currentPrice, buf)
        FfiConverterTypeGemValueTone.write(value.currentTone, buf)
        FfiConverterSequenceTypeGemValueTone.write(value.tones, buf)
        FfiConverterDouble.write(value.volumeHigh, buf)
    }
}
