/*
 * Serializes GemCandleChart field by field by chaining each field's own converter. read,
 * allocationSize and write visit the twelve fields in one fixed order, which must match the
 * constructor's parameter order and the order the other side expects; reordering any one of them
 * shifts every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleChart: FfiConverterRustBuffer<GemCandleChart> {
    /**
     * Kotlin evaluates the arguments left to right, so each read consumes the next bytes of buf;
     * the two DateTimeUtc reads give start, then end.
     */
    override fun read(buf: ByteBuffer) =
        GemCandleChart(
            FfiConverterSequenceTypeChartCandleStick.read(buf),
            FfiConverterTypeGemPerpetualChartLayout.read(buf),
            FfiConverterTypeGemChartHeader.read(buf),
            FfiConverterTypeGemChartDateStyle.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterUInt.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterSequenceTypeGemCandleTick.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterSequenceTypeGemCandleMarker.read(buf),
        )

    /**
     * This is the sum of every field's encoded size, and it must agree with what write emits.
     */
    override fun allocationSize(value: GemCandleChart) = (
            FfiConverterSequenceTypeChartCandleStick.allocationSize(value.candles)
            + FfiConverterTypeGemPerpetualChartLayout.allocationSize(value.layout)
            + FfiConverterTypeGemChartHeader.allocationSize(value.header)
            + FfiConverterTypeGemChartDateStyle.allocationSize(value.dateStyle)
            + FfiConverterDouble.allocationSize(value.base)
            + FfiConverterUInt.allocationSize(value.priceDecimals)
            + FfiConverterTypeDateTimeUtc.allocationSize(value.start)
            + FfiConverterTypeDateTimeUtc.allocationSize(value.end)
            + FfiConverterDouble.allocationSize(value.bodyWidth)
            + FfiConverterSequenceTypeGemCandleTick.allocationSize(value.xTicks)
            + FfiConverterBoolean.allocationSize(value.isZoomed)
            + FfiConverterSequenceTypeGemCandleMarker.allocationSize(value.markers)
    )

    /**
     * Writes in the same order as read, so a chart written here reads back field for field.
     */
    override fun write(value: GemCandleChart, buf: ByteBuffer) {
        FfiConverterSequenceTypeChartCandleStick.write(value.candles, buf)
        FfiConverterTypeGemPerpetualChartLayout.write(value.layout, buf)
        FfiConverterTypeGemChartHeader.write(value.header, buf)
        FfiConverterTypeGemChartDateStyle.write(value.dateStyle, buf)
        FfiConverterDouble.write(value.base, buf)
        FfiConverterUInt.write(value.priceDecimals, buf)
        // start and end share one converter, so swapping these two lines would raise no error but
        // would exchange the two values.
        FfiConverterTypeDateTimeUtc.write(value.start, buf)
        FfiConverterTypeDateTimeUtc.write(value.end, buf)
        FfiConverterDouble.write(value.bodyWidth, buf)
        FfiConverterSequenceTypeGemCandleTick.write(value.xTicks, buf)
        FfiConverterBoolean.write(value.isZoomed, buf)
        FfiConverterSequenceTypeGemCandleMarker.write(value.markers, buf)
    }
}
