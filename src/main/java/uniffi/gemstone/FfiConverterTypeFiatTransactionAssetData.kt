/*
 * Converts a FiatTransactionAssetData as ten fields. It carries a full asset where FiatTransaction
 * carries an asset id, and it holds one timestamp and an optional details URL. write and
 * allocationSize visit the fields in the same order that read consumes them before passing them
 * positionally to the constructor, so all three lists must be edited together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatTransactionAssetData: FfiConverterRustBuffer<FiatTransactionAssetData> {
    override fun read(buf: ByteBuffer): FiatTransactionAssetData {
        // A new field must be inserted at the same position here, in allocationSize and in write.
        // Otherwise read consumes bytes meant for the next field, and every field after it is
        // misread.
        return FiatTransactionAssetData(
            FfiConverterString.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeFiatQuoteType.read(buf),
            FfiConverterTypeFiatProviderName.read(buf),
            FfiConverterTypeFiatTransactionStatus.read(buf),
            FfiConverterDouble.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: FiatTransactionAssetData): ULong {
        return FfiConverterString.allocationSize(value.`id`) +
            FfiConverterTypeAsset.allocationSize(value.`asset`) +
            FfiConverterTypeFiatQuoteType.allocationSize(value.`transactionType`) +
            FfiConverterTypeFiatProviderName.allocationSize(value.`provider`) +
            FfiConverterTypeFiatTransactionStatus.allocationSize(value.`status`) +
            FfiConverterDouble.allocationSize(value.`fiatAmount`) +
            FfiConverterString.allocationSize(value.`fiatCurrency`) +
            FfiConverterTypeGemBigUint.allocationSize(value.`value`) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.`createdAt`) +
            FfiConverterOptionalString.allocationSize(value.`detailsUrl`)

    }

    override fun write(value: FiatTransactionAssetData, buf: ByteBuffer) {
        FfiConverterString.write(value.`id`, buf)
        FfiConverterTypeAsset.write(value.`asset`, buf)
        // transactionType uses the FiatQuoteType converter: four bytes holding the ordinal plus
        // one.
        FfiConverterTypeFiatQuoteType.write(value.`transactionType`, buf)
        FfiConverterTypeFiatProviderName.write(value.`provider`, buf)
        FfiConverterTypeFiatTransactionStatus.write(value.`status`, buf)
        FfiConverterDouble.write(value.`fiatAmount`, buf)
        FfiConverterString.write(value.`fiatCurrency`, buf)
        FfiConverterTypeGemBigUint.write(value.`value`, buf)
        FfiConverterTypeDateTimeUtc.write(value.`createdAt`, buf)
        FfiConverterOptionalString.write(value.`detailsUrl`, buf)
    }
}
