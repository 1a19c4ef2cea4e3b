/*
 * Converts a fiat transaction row to and from a byte buffer as nine consecutive fields: id,
 * creation time, quote type, provider, subtitle, value, fiat value, an optional badge and an
 * optional details link. Each field goes through its own type's converter, and read, write and
 * allocationSize must follow one shared order, since nothing in the buffer marks where a field
 * starts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatTransactionRow: FfiConverterRustBuffer<GemFiatTransactionRow> {
    override fun read(buf: ByteBuffer): GemFiatTransactionRow {
        // The arguments are positional, so they must line up with the constructor's parameter
        // order as well as with the write order below.
        return GemFiatTransactionRow(
            FfiConverterString.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterTypeFiatProviderName.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFiatTransactionBadge.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: GemFiatTransactionRow) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt) +
            FfiConverterTypeFiatQuoteType.allocationSize(value.quoteType) +
            FfiConverterTypeFiatProviderName.allocationSize(value.provider) +
            FfiConverterString.allocationSize(value.subtitle) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.value) +
            FfiConverterTypeGemFormattedNumber.allocationSize(value.fiatValue) +
            FfiConverterOptionalTypeGemFiatTransactionBadge.allocationSize(value.badge) +
            FfiConverterOptionalString.allocationSize(value.detailsUrl)
    )

    override fun write(value: GemFiatTransactionRow, buf: ByteBuffer) {
        // id and subtitle are both strings, and value and fiatValue are both formatted numbers, so
        // reordering either pair would still decode without error but yield swapped fields.
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
        FfiConverterTypeFiatQuoteType.write(value.quoteType, buf)
        FfiConverterTypeFiatProviderName.write(value.provider, buf)
        FfiConverterString.write(value.subtitle, buf)
        FfiConverterTypeGemFormattedNumber.write(value.value, buf)
        FfiConverterTypeGemFormattedNumber.write(value.fiatValue, buf)
        FfiConverterOptionalTypeGemFiatTransactionBadge.write(value.badge, buf)
        FfiConverterOptionalString.write(value.detailsUrl, buf)
    }
}
