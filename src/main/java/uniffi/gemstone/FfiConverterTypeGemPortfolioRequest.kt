/*
 * Encodes a GemPortfolioRequest as four consecutive fields: optional wallet id, portfolio type,
 * chart period and currency. The converter for GemPortfolioResult embeds this encoding at its
 * start, so changing the order here changes both layouts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioRequest: FfiConverterRustBuffer<GemPortfolioRequest> {
    override fun read(buf: ByteBuffer): GemPortfolioRequest {
        return GemPortfolioRequest(
            FfiConverterOptionalTypeWalletId.read(buf),
            FfiConverterTypePortfolioType.read(buf),
            FfiConverterTypeChartPeriod.read(buf),
            FfiConverterTypeCurrency.read(buf),
        )
    }

    override fun allocationSize(value: GemPortfolioRequest) = (
            FfiConverterOptionalTypeWalletId.allocationSize(value.`walletId`) +
            FfiConverterTypePortfolioType.allocationSize(value.`portfolioType`) +
            FfiConverterTypeChartPeriod.allocationSize(value.`period`) +
            FfiConverterTypeCurrency.allocationSize(value.`currency`)
    )

    /**
     * Write order must match read order; swapping period and currency here would make read decode
     * the currency bytes as a period.
     */
    override fun write(value: GemPortfolioRequest, buf: ByteBuffer) {
            FfiConverterOptionalTypeWalletId.write(value.`walletId`, buf)
            FfiConverterTypePortfolioType.write(value.`portfolioType`, buf)
            FfiConverterTypeChartPeriod.write(value.`period`, buf)
            FfiConverterTypeCurrency.write(value.`currency`, buf)
    }
}
