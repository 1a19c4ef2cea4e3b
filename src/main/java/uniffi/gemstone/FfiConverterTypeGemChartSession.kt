/*
 * Converts a GemChartSession record to and from a ByteBuffer by handing each of its eight fields,
 * in a fixed order, to that field's own converter. The buffer carries no field names or tags, so
 * read, allocationSize and write must list the fields in the same order. Reordering a line in one
 * method but not the others would shift every later field and misread the rest of the record.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemChartSession : FfiConverterRustBuffer<GemChartSession> {
    override fun read(buf: ByteBuffer) = GemChartSession(
        period = FfiConverterTypeChartPeriod.read(buf),
        currency = FfiConverterTypeCurrency.read(buf),
        rate = FfiConverterTypeGemChartRate.read(buf),
        chart = FfiConverterOptionalTypeGemChart.read(buf),
        error = FfiConverterOptionalTypeGemServiceError.read(buf),
        isLoading = FfiConverterBoolean.read(buf),
        isRefreshing = FfiConverterBoolean.read(buf),
        zoom = FfiConverterTypeGemChartZoom.read(buf),
    )

    /**
     * The total is the sum of each field's size, and the optional chart and error fields are sized
     * by their own converters, so the result varies with the value.
     */
    override fun allocationSize(value: GemChartSession) = (
        FfiConverterTypeChartPeriod.allocationSize(value.period) +
        FfiConverterTypeCurrency.allocationSize(value.currency) +
            FfiConverterTypeGemChartRate.allocationSize(value.rate) +
            FfiConverterOptionalTypeGemChart.allocationSize(value.chart) +
            FfiConverterOptionalTypeGemServiceError.allocationSize(value.error) +
            FfiConverterBoolean.allocationSize(value.isLoading) +
            FfiConverterBoolean.allocationSize(value.isRefreshing) +
            FfiConverterTypeGemChartZoom.allocationSize(value.zoom)
        )

    /**
     * The buffer must have room for allocationSize(value) bytes, and fields go out in the exact
     * order read takes them back.
     */
    override fun write(value: GemChartSession, buf: ByteBuffer) {
            FfiConverterTypeChartPeriod.write(value.period, buf)
            FfiConverterTypeCurrency.write(value.currency, buf)
            FfiConverterTypeGemChartRate.write(value.rate, buf)
            FfiConverterOptionalTypeGemChart.write(value.chart, buf)
            FfiConverterOptionalTypeGemServiceError.write(value.error, buf)
            FfiConverterBoolean.write(value.isLoading, buf)
            FfiConverterBoolean.write(value.isRefreshing, buf)
            FfiConverterTypeGemChartZoom.write(value.zoom, buf)
    }
}
