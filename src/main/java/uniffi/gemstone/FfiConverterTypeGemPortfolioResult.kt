/*
 * Serializes a GemPortfolioResult by nesting the whole request encoding from
 * FfiConverterTypeGemPortfolioRequest, then the load state and optional portfolio data. It shares
 * its last two fields with the GemPortfolioLoad layout but carries the full request where that one
 * holds only the period.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioResult: FfiConverterRustBuffer<GemPortfolioResult> {
    override fun read(buf: ByteBuffer): GemPortfolioResult {
        return GemPortfolioResult(
            FfiConverterTypeGemPortfolioRequest.read(buf),
            FfiConverterTypeGemLoadState.read(buf),
            FfiConverterOptionalTypePortfolioData.read(buf),
        )
    }

    override fun allocationSize(value: GemPortfolioResult) = (
            FfiConverterTypeGemPortfolioRequest.allocationSize(value.`request`) +
            FfiConverterTypeGemLoadState.allocationSize(value.`state`) +
            FfiConverterOptionalTypePortfolioData.allocationSize(value.`data`)
    )

    override fun write(value: GemPortfolioResult, buf: ByteBuffer) {
            FfiConverterTypeGemPortfolioRequest.write(value.`request`, buf)
            FfiConverterTypeGemLoadState.write(value.`state`, buf)
            FfiConverterOptionalTypePortfolioData.write(value.`data`, buf)
    }
}
