/*
 * Converts a GemFiatQuoteRow to and from a byte buffer by writing its six fields in sequence
 * through their own converters and reading them back in the same sequence, while allocationSize
 * adds up the same six sizes.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatQuoteRow: FfiConverterRustBuffer<GemFiatQuoteRow> {
    override fun read(buf: ByteBuffer): GemFiatQuoteRow {
        // quoteId and providerName are both Strings and the two amounts share one converter, so
        // only position tells them apart: reordering either pair here or in write would swap
        // values without any error.
        return GemFiatQuoteRow(
            FfiConverterString.read(buf),
            FfiConverterTypeFiatProviderName.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemAssetRate.read(buf),
        )
    }

    override fun allocationSize(value: GemFiatQuoteRow) = (
            FfiConverterString.allocationSize(value.quoteId)
            + FfiConverterTypeFiatProviderName.allocationSize(value.provider)
            + FfiConverterString.allocationSize(value.providerName)
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.cryptoAmount)
            + FfiConverterTypeGemFormattedNumber.allocationSize(value.fiatAmount)
            + FfiConverterOptionalTypeGemAssetRate.allocationSize(value.rate)
    )

    override fun write(value: GemFiatQuoteRow, buf: ByteBuffer) {
        FfiConverterString.write(value.quoteId, buf)
        FfiConverterTypeFiatProviderName.write(value.provider, buf)
        FfiConverterString.write(value.providerName, buf)
        FfiConverterTypeGemFormattedNumber.write(value.cryptoAmount, buf)
        FfiConverterTypeGemFormattedNumber.write(value.fiatAmount, buf)
        FfiConverterOptionalTypeGemAssetRate.write(value.rate, buf)
    }
}
