/*
 * Converts a ChartCandleStick as a UTC date followed by five doubles in the order open, high, low,
 * close, volume.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeChartCandleStick: FfiConverterRustBuffer<ChartCandleStick> {
    override fun read(buf: ByteBuffer): ChartCandleStick {
        return ChartCandleStick(
            date = FfiConverterTypeDateTimeUtc.read(buf),
            open = FfiConverterDouble.read(buf),
            high = FfiConverterDouble.read(buf),
            low = FfiConverterDouble.read(buf),
            close = FfiConverterDouble.read(buf),
            volume = FfiConverterDouble.read(buf),
        )
    }

    /**
     * The total is the date's own size plus five double sizes, one for each price and volume
     * field, so the buffer fits exactly what write puts in.
     */
    override fun allocationSize(value: ChartCandleStick) = (
            FfiConverterTypeDateTimeUtc.allocationSize(value.date) +
            FfiConverterDouble.allocationSize(value.open) +
            FfiConverterDouble.allocationSize(value.high) +
            FfiConverterDouble.allocationSize(value.low) +
            FfiConverterDouble.allocationSize(value.close) +
            FfiConverterDouble.allocationSize(value.volume)
    )

    override fun write(value: ChartCandleStick, buf: ByteBuffer) {
        FfiConverterTypeDateTimeUtc.write(value.date, buf)
        // The five doubles have no tags, so their position alone tells which field each one is.
        // Any reordering here must also be made in read.
        FfiConverterDouble.write(value.open, buf)
        FfiConverterDouble.write(value.high, buf)
        FfiConverterDouble.write(value.low, buf)
        FfiConverterDouble.write(value.close, buf)
        FfiConverterDouble.write(value.volume, buf)
    }
}
