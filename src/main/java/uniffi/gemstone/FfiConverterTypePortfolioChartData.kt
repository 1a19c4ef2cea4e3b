/*
 * Encodes PortfolioChartData as its chart type followed by its sequence of ChartDateValue entries,
 * and this converter adds no header of its own.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePortfolioChartData: FfiConverterRustBuffer<PortfolioChartData> {
    override fun read(buf: ByteBuffer): PortfolioChartData {
        // Fields are read in the same order that write emits them, and swapping them would
        // misparse the buffer.
        return PortfolioChartData(
            FfiConverterTypePortfolioChartType.read(buf),
            FfiConverterSequenceTypeChartDateValue.read(buf),
        )
    }

    override fun allocationSize(value: PortfolioChartData) = (
            FfiConverterTypePortfolioChartType.allocationSize(value.`chartType`)
            + FfiConverterSequenceTypeChartDateValue.allocationSize(value.`values`)
    )

    override fun write(value: PortfolioChartData, buf: ByteBuffer) {
        FfiConverterTypePortfolioChartType.write(value.`chartType`, buf)
        FfiConverterSequenceTypeChartDateValue.write(value.`values`, buf)
    }
}
