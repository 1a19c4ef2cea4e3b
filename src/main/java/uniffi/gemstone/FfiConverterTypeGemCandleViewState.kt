/*
 * Converts a GemCandleViewState to and from a ByteBuffer as period, state, candles and
 * isRefreshing, each through its own converter. It holds the same fields as GemCandleSession minus
 * symbol and zoom, in the same relative order. The two layouts still can't be swapped, because
 * session bytes begin with the optional symbol, so bytes of one can't be read as the other.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleViewState: FfiConverterRustBuffer<GemCandleViewState> {
    override fun read(buf: ByteBuffer): GemCandleViewState {
        return GemCandleViewState(
            FfiConverterTypeChartPeriod.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterSequenceTypeChartCandleStick.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: GemCandleViewState) = (
            FfiConverterTypeChartPeriod.allocationSize(value.`period`) +
            FfiConverterTypeGemLoadState.allocationSize(value.`state`) +
            FfiConverterSequenceTypeChartCandleStick.allocationSize(value.`candles`) +
            FfiConverterBoolean.allocationSize(value.`isRefreshing`)
    )

    override fun write(value: GemCandleViewState, buf: ByteBuffer) {
        FfiConverterTypeChartPeriod.write(value.`period`, buf)
        FfiConverterTypeGemLoadState.write(value.`state`, buf)
        FfiConverterSequenceTypeChartCandleStick.write(value.`candles`, buf)
        FfiConverterBoolean.write(value.`isRefreshing`, buf)
    }
}
