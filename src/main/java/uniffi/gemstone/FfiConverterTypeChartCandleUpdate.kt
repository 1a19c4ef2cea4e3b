/*
 * Converts a ChartCandleUpdate as coin and interval strings followed by a full candle.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeChartCandleUpdate: FfiConverterRustBuffer<ChartCandleUpdate> {
    override fun read(buf: ByteBuffer): ChartCandleUpdate {
        return ChartCandleUpdate(
            coin = FfiConverterString.read(buf),
            interval = FfiConverterString.read(buf),
            candle = FfiConverterTypeChartCandleStick.read(buf),
        )
    }

    override fun allocationSize(value: ChartCandleUpdate) = (
            FfiConverterString.allocationSize(value.coin) +
            FfiConverterString.allocationSize(value.interval) +
            FfiConverterTypeChartCandleStick.allocationSize(value.candle)
    )

    /**
     * The candle is written with the ChartCandleStick converter, so its date and five doubles sit
     * directly after the interval string, with no length prefix of their own.
     */
    override fun write(value: ChartCandleUpdate, buf: ByteBuffer) {
        FfiConverterString.write(value.coin, buf)
        FfiConverterString.write(value.interval, buf)
        FfiConverterTypeChartCandleStick.write(value.candle, buf)
    }
}
