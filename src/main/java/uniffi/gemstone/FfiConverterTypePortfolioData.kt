/*
 * Serializes PortfolioData as three consecutive sequences, charts then statistics then available
 * periods, each delegated to its sequence converter. This converter adds no framing, so the byte
 * layout is just those three encodings concatenated.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePortfolioData: FfiConverterRustBuffer<PortfolioData> {
    override fun read(buf: ByteBuffer): PortfolioData {
        return PortfolioData(
            FfiConverterSequenceTypePortfolioChartData.read(buf),
            FfiConverterSequenceTypePortfolioStatistic.read(buf),
            FfiConverterSequenceTypeChartPeriod.read(buf),
        )
    }

    /**
     * The total size is the sum of the three sequence sizes, matching the bytes that write
     * produces.
     */
    override fun allocationSize(value: PortfolioData) = (
            FfiConverterSequenceTypePortfolioChartData.allocationSize(value.`charts`)
            + FfiConverterSequenceTypePortfolioStatistic.allocationSize(value.`statistics`)
            + FfiConverterSequenceTypeChartPeriod.allocationSize(value.`availablePeriods`)
    )

    override fun write(value: PortfolioData, buf: ByteBuffer) {
        FfiConverterSequenceTypePortfolioChartData.write(value.`charts`, buf)
        FfiConverterSequenceTypePortfolioStatistic.write(value.`statistics`, buf)
        FfiConverterSequenceTypeChartPeriod.write(value.`availablePeriods`, buf)
    }
}
