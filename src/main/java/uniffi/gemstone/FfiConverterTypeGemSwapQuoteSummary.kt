/*
 * Converts a quote summary record to and from a byte buffer, one field after another: quote,
 * target asset, minimum receive value, then the optional rate, price impact and price impact row.
 * Every field goes through its own converter. read, allocationSize and write keep this exact
 * order, so changing a field means editing all three together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemSwapQuoteSummary: FfiConverterRustBuffer<GemSwapQuoteSummary> {
    override fun read(buf: ByteBuffer): GemSwapQuoteSummary {
        // Fields are read in the order they were written; swapping two lines would feed one
        // converter's bytes to the next.
        return GemSwapQuoteSummary(
            quote = FfiConverterTypeSwapQuote.read(buf),
            toAsset = FfiConverterTypeAsset.read(buf),
            minReceiveValue = FfiConverterTypeGemBigUint.read(buf),
            rate = FfiConverterOptionalTypeGemSwapRate.read(buf),
            priceImpact = FfiConverterOptionalTypeSwapPriceImpact.read(buf),
            priceImpactRow = FfiConverterOptionalTypeGemSwapPriceImpactRow.read(buf),
        )
    }

    /**
     * The total is the plain sum of the six field sizes, so the buffer is sized to hold exactly
     * what write emits.
     */
    override fun allocationSize(value: GemSwapQuoteSummary): ULong {
        return (
            FfiConverterTypeSwapQuote.allocationSize(value.quote) +
            FfiConverterTypeAsset.allocationSize(value.toAsset) +
            FfiConverterTypeGemBigUint.allocationSize(value.minReceiveValue) +
            FfiConverterOptionalTypeGemSwapRate.allocationSize(value.rate) +
            FfiConverterOptionalTypeSwapPriceImpact.allocationSize(value.priceImpact) +
            FfiConverterOptionalTypeGemSwapPriceImpactRow.allocationSize(value.priceImpactRow)
        )
    }

    /**
     * The write order mirrors read: the three required fields first, then the three optional ones.
     */
    override fun write(value: GemSwapQuoteSummary, buf: ByteBuffer) {
        FfiConverterTypeSwapQuote.write(value.quote, buf)
        FfiConverterTypeAsset.write(value.toAsset, buf)
        FfiConverterTypeGemBigUint.write(value.minReceiveValue, buf)
        FfiConverterOptionalTypeGemSwapRate.write(value.rate, buf)
        FfiConverterOptionalTypeSwapPriceImpact.write(value.priceImpact, buf)
        FfiConverterOptionalTypeGemSwapPriceImpactRow.write(value.priceImpactRow, buf)
    }
}
