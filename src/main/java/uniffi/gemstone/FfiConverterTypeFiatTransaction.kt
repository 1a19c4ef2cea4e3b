/*
 * Converts a FiatTransaction to and from a buffer as thirteen fields in a fixed order, each
 * delegated to the converter for its type. write and allocationSize walk the fields in the same
 * order, and read consumes them in that order and passes them positionally to the constructor.
 * Several neighbouring fields share a converter, so swapping two of them would not fail; it would
 * silently put values in the wrong fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatTransaction: FfiConverterRustBuffer<FiatTransaction> {
    override fun read(buf: ByteBuffer): FiatTransaction {
        // This order must match write. write emits id and then assetId as plain strings, and the
        // optional strings providerTransactionId, country and transactionHash in that relative
        // order.
        return FiatTransaction(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterTypeFiatProviderName.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeFiatTransactionStatus.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    override fun allocationSize(value: FiatTransaction): ULong {
        return FfiConverterString.allocationSize(value.`id`) +
            FfiConverterString.allocationSize(value.`assetId`) +
            FfiConverterTypeFiatQuoteType.allocationSize(value.`transactionType`) +
            FfiConverterTypeFiatProviderName.allocationSize(value.`provider`) +
            FfiConverterOptionalString.allocationSize(value.`providerTransactionId`) +
            FfiConverterTypeFiatTransactionStatus.allocationSize(value.`status`) +
            FfiConverterOptionalString.allocationSize(value.`country`) +
            FfiConverterDouble.allocationSize(value.`fiatAmount`) +
            FfiConverterString.allocationSize(value.`fiatCurrency`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`value`) +
            FfiConverterOptionalString.allocationSize(value.`transactionHash`) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.`createdAt`) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.`updatedAt`)

    }

    override fun write(value: FiatTransaction, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterString.write(value.`assetId`, buf)
        // transactionType reuses the FiatQuoteType converter, so it is stored as a four-byte
        // ordinal-plus-one int.
        FfiConverterTypeFiatQuoteType.write(value.`transactionType`, buf)
        FfiConverterTypeFiatProviderName.write(value.`provider`, buf)
        FfiConverterOptionalString.write(value.`providerTransactionId`, buf)
        FfiConverterTypeFiatTransactionStatus.write(value.`status`, buf)
        FfiConverterOptionalString.write(value.`country`, buf)
        FfiConverterDouble.write(value.`fiatAmount`, buf)
        FfiConverterString.write(value.`fiatCurrency`, buf)
        FfiConverterTypeGemBigUint.write(value.`value`, buf)
        FfiConverterOptionalString.write(value.`transactionHash`, buf)
        // createdAt comes before updatedAt, and both use the same converter. Swapping these lines,
        // here or in read, would exchange the two timestamps without any read error.
        FfiConverterTypeDateTimeUtc.write(value.`createdAt`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`updatedAt`, buf)
    }
}
