/*
 * Serializes GemCandleRequest as the symbol string followed by the ChartPeriod, and reads, sizes
 * and writes them in that order.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemCandleRequest: FfiConverterRustBuffer<GemCandleRequest> {
    /**
     * symbol must be read before period to match the order of write; swapping the two would
     * misread the bytes.
     */
    override fun read(buf: ByteBuffer) =
        GemCandleRequest(
            FfiConverterString.read(buf),
            FfiConverterTypeChartPeriod.read(buf),
        )

    override fun allocationSize(value: GemCandleRequest) = (
            FfiConverterString.allocationSize(value.symbol)
            + FfiConverterTypeChartPeriod.allocationSize(value.period)
    )

    override fun write(value: GemCandleRequest, buf: ByteBuffer) {
        FfiConverterString.write(value.symbol, buf)
        FfiConverterTypeChartPeriod.write(value.period, buf)
    }
}
