/*
 * Converts a GemPortfolioLoad to bytes and back as three fields laid back to back: chart period,
 * load state, then optional portfolio data.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioLoad: FfiConverterRustBuffer<GemPortfolioLoad> {
    override fun read(buf: ByteBuffer): GemPortfolioLoad {
        return GemPortfolioLoad(
            FfiConverterTypeChartPeriod.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterOptionalTypePortfolioData.read(buf),
        )
    }

    /**
     * The size is the sum of the three fields' own sizes, so it only matches what write emits
     * while both list the same fields.
     */
    override fun allocationSize(value: GemPortfolioLoad) = (
            FfiConverterTypeChartPeriod.allocationSize(value.`period`) +
            FfiConverterTypeGemLoadState.allocationSize(value.`state`) +
            FfiConverterOptionalTypePortfolioData.allocationSize(value.`data`)
    )

    override fun write(value: GemPortfolioLoad, buf: ByteBuffer) {
            FfiConverterTypeChartPeriod.write(value.`period`, buf)
            FfiConverterTypeGemLoadState.write(value.`state`, buf)
            FfiConverterOptionalTypePortfolioData.write(value.`data`, buf)
    }
}
