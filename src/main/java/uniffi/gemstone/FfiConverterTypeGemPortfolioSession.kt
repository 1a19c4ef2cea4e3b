/*
 * Encodes a GemPortfolioSession as ten fields written back to back with no framing, each through
 * its own type's converter. The wallet and perpetuals fields are each a full GemPortfolioLoad, so
 * their bytes follow the layout of FfiConverterTypeGemPortfolioLoad. The read, allocationSize and
 * write methods list the fields in one order, and any change must be made in all three.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemPortfolioSession: FfiConverterRustBuffer<GemPortfolioSession> {
    override fun read(buf: ByteBuffer): GemPortfolioSession {
        // Arguments are positional, so the read order must follow the constructor's parameters;
        // the two GemPortfolioLoad reads fill wallet first, then perpetuals.
        return GemPortfolioSession(
            FfiConverterOptionalTypeWalletId.read(buf),
            FfiConverterTypeCurrency.read(buf),
            FfiConverterTypePortfolioType.read(buf),
            FfiConverterTypeChartPeriod.read(buf),
            FfiConverterTypePortfolioChartType.read(buf),
            FfiConverterSequenceTypeChartPeriod.read(buf),
            FfiConverterTypeGemPortfolioLoad.read(buf),
            FfiConverterTypeGemPortfolioLoad.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeGemChartZoom.read(buf),
        )
    }

    /**
     * The total is the sum of the ten fields' sizes, matching the bytes write emits only while
     * both list the same fields.
     */
    override fun allocationSize(value: GemPortfolioSession) = (
            FfiConverterOptionalTypeWalletId.allocationSize(value.`walletId`) +
            FfiConverterTypeCurrency.allocationSize(value.`currency`) +
            FfiConverterTypePortfolioType.allocationSize(value.`portfolioType`) +
            FfiConverterTypeChartPeriod.allocationSize(value.`period`) +
            FfiConverterTypePortfolioChartType.allocationSize(value.`chartType`) +
            FfiConverterSequenceTypeChartPeriod.allocationSize(value.`periods`) +
            FfiConverterTypeGemPortfolioLoad.allocationSize(value.`wallet`) +
            FfiConverterTypeGemPortfolioLoad.allocationSize(value.`perpetuals`) +
            FfiConverterBoolean.allocationSize(value.`isRefreshing`) +
            FfiConverterTypeGemChartZoom.allocationSize(value.`zoom`)
    )

    override fun write(value: GemPortfolioSession, buf: ByteBuffer) {
            FfiConverterOptionalTypeWalletId.write(value.`walletId`, buf)
            FfiConverterTypeCurrency.write(value.`currency`, buf)
            FfiConverterTypePortfolioType.write(value.`portfolioType`, buf)
            FfiConverterTypeChartPeriod.write(value.`period`, buf)
            FfiConverterTypePortfolioChartType.write(value.`chartType`, buf)
            FfiConverterSequenceTypeChartPeriod.write(value.`periods`, buf)
            // Wallet comes before perpetuals, as in read; swapping them would silently give each
            // load the other's data, since both have one type.
            FfiConverterTypeGemPortfolioLoad.write(value.`wallet`, buf)
            FfiConverterTypeGemPortfolioLoad.write(value.`perpetuals`, buf)
            FfiConverterBoolean.write(value.`isRefreshing`, buf)
            FfiConverterTypeGemChartZoom.write(value.`zoom`, buf)
    }
}
