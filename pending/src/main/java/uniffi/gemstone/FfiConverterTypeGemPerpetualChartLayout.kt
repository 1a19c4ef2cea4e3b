package uniffi.gemstone

import java.nio.ByteBuffer

/** @suppress */
public object FfiConverterTypeGemPerpetualChartLayout : FfiConverterRustBuffer<GemPerpetualChartLayout> {
    /**
     * Decoding is positional and mirrors write. The first two doubles are priceLow then priceHigh,
     * and the last is volumeHigh. Swapping same-typed neighbours here would decode without any
     * error.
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
     * There is one term per field written below. Adding a field means updating read, write and
     * this sum together.
     */
    override fun allocationSize_I7RO_PI(value: GemPerpetualChartLayout) =
        (FfiConverterDouble.allocationSize_I7RO_PI_2(value.priceLow) +
            FfiConverterDouble.allocationSize_I7RO_PI_2(value.priceHigh) +
            FfiConverterSequenceTypeGemFormattedNumber.allocationSize_I7RO_PI(value.levels) +
            FfiConverterSequenceTypeGemPerpetualChartLine.allocationSize_I7RO_PI(value.lines) +
            FfiConverterTypeGemFormattedNumber.allocationSize_I7RO_PI(value.currentPrice) +
            FfiConverterTypeGemValueTone.allocationSize_I7RO_PI(value.currentTone) +
            FfiConverterSequenceTypeGemValueTone.allocationSize_I7RO_PI(value.tones) +
            FfiConverterDouble.allocationSize_I7RO_PI_2(value.volumeHigh))

    override fun write(value: GemPerpetualChartLayout, buf: ByteBuffer) {
        // priceLow must come before priceHigh, because read assigns the first double to priceLow.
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
