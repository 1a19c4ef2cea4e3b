/*
 * Converts a GemCandleSession between its object form and a ByteBuffer, one field at a time
 * through each field's converter: symbol, period, state, candles, isRefreshing, zoom. Every
 * converter advances the same buffer position, so read must take the fields in exactly the order
 * write put them.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleSession: FfiConverterRustBuffer<GemCandleSession> {
    override fun read(buf: ByteBuffer): GemCandleSession {
        return GemCandleSession(
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeChartPeriod.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterSequenceTypeChartCandleStick.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemChartZoom.read(buf),
        )
    }

    /**
     * The size is the sum of each field's own size for the current values, so a null symbol or an
     * empty candles list counts only what their converters report.
     */
    override fun allocationSize(value: GemCandleSession) = (
            FfiConverterOptionalString.allocationSize(value.`symbol`) +
            FfiConverterTypeChartPeriod.allocationSize(value.`period`) +
            FfiConverterTypeGemLoadState.allocationSize(value.`state`) +
            FfiConverterSequenceTypeChartCandleStick.allocationSize(value.`candles`) +
            FfiConverterBoolean.allocationSize(value.`isRefreshing`) +
            FfiConverterTypeGemChartZoom.allocationSize(value.`zoom`)
    )

    override fun write(value: GemCandleSession, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`symbol`, buf)
        FfiConverterTypeChartPeriod.write(value.`period`, buf)
        FfiConverterTypeGemLoadState.write(value.`state`, buf)
        FfiConverterSequenceTypeChartCandleStick.write(value.`candles`, buf)
        FfiConverterBoolean.write(value.`isRefreshing`, buf)
        FfiConverterTypeGemChartZoom.write(value.`zoom`, buf)
    }
}
