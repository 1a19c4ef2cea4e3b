/*
 * Serializes a GemCandleResult to and from a ByteBuffer by handing each field (request, state,
 * candles) to its own converter in a fixed order. read, write and allocationSize all walk the
 * fields in that same order, so the bytes that write produces are the bytes that read consumes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleResult: FfiConverterRustBuffer<GemCandleResult> {
    override fun read(buf: ByteBuffer): GemCandleResult {
        return GemCandleResult(
            FfiConverterTypeGemCandleRequest.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterSequenceTypeChartCandleStick.read(buf),
        )
    }

    override fun allocationSize(value: GemCandleResult) = (
            FfiConverterTypeGemCandleRequest.allocationSize(value.`request`) +
            FfiConverterTypeGemLoadState.allocationSize(value.`state`) +
            FfiConverterSequenceTypeChartCandleStick.allocationSize(value.`candles`)
    )

    override fun write(value: GemCandleResult, buf: ByteBuffer) {
        FfiConverterTypeGemCandleRequest.write(value.`request`, buf)
        FfiConverterTypeGemLoadState.write(value.`state`, buf)
        FfiConverterSequenceTypeChartCandleStick.write(value.`candles`, buf)
    }
}
