/*
 * Serializes GemChartResult as four positional fields: the request, an optional rate, a load state
 * and an optional chart. Each field goes to its own converter, and read, write and allocationSize
 * list them in the same sequence.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemChartResult: FfiConverterRustBuffer<GemChartResult> {
    override fun read(buf: ByteBuffer): GemChartResult {
        return GemChartResult(
            FfiConverterTypeGemChartRequest.read(buf),
            FfiConverterOptionalDouble.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterOptionalTypeGemChart.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, and the request's size already includes its
     * own 4-byte variant tag.
     */
    override fun allocationSize(value: GemChartResult) = (
            FfiConverterTypeGemChartRequest.allocationSize(value.request)
                    + FfiConverterOptionalDouble.allocationSize(value.rate)
                    + FfiConverterTypeGemLoadState.allocationSize(value.state)
                    + FfiConverterOptionalTypeGemChart.allocationSize(value.chart)
            )

    override fun write(value: GemChartResult, buf: ByteBuffer) {
        FfiConverterTypeGemChartRequest.write(value.request, buf)
        FfiConverterOptionalDouble.write(value.rate, buf)
        FfiConverterTypeGemLoadState.write(value.state, buf)
        FfiConverterOptionalTypeGemChart.write(value.chart, buf)
    }
}
