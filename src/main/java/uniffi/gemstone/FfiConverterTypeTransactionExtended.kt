/*
 * Converts a TransactionExtended to and from a ByteBuffer by passing each field to that field's
 * own converter. read, allocationSize and write all visit the same eleven fields in one fixed
 * order, from recordId to confirmationEtaSeconds. The bytes are therefore just each field's
 * encoding placed end to end, with no field tags or lengths added at this level. allocationSize
 * adds up the per-field sizes so a buffer can be sized before write fills it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionExtended: FfiConverterRustBuffer<TransactionExtended> {
    /**
     * Fields must be read in exactly the order write puts them. Otherwise bytes are decoded as the
     * wrong type, and every later field shifts.
     */
    override fun read(buf: ByteBuffer): TransactionExtended {
        return TransactionExtended(
            recordId = FfiConverterULong.read(buf),
            transaction = FfiConverterTypeTransaction.read(buf),
            asset = FfiConverterTypeAsset.read(buf),
            feeAsset = FfiConverterTypeAsset.read(buf),
            price = FfiConverterOptionalTypePrice.read(buf),
            feePrice = FfiConverterOptionalTypePrice.read(buf),
            assets = FfiConverterSequenceTypeAsset.read(buf),
            prices = FfiConverterSequenceTypeAssetPrice.read(buf),
            fromAddress = FfiConverterOptionalTypeAddressName.read(buf),
            toAddress = FfiConverterOptionalTypeAddressName.read(buf),
            confirmationEtaSeconds = FfiConverterOptionalUInt.read(buf),
        )
    }

    /**
     * Optional and sequence fields report sizes that depend on their contents, so the total varies
     * from one value to the next.
     */
    override fun allocationSize(value: TransactionExtended) = (
            FfiConverterULong.allocationSize(value.recordId)
                    + FfiConverterTypeTransaction.allocationSize(value.transaction)
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterTypeAsset.allocationSize(value.feeAsset)
                    + FfiConverterOptionalTypePrice.allocationSize(value.price)
                    + FfiConverterOptionalTypePrice.allocationSize(value.feePrice)
                    + FfiConverterSequenceTypeAsset.allocationSize(value.assets)
                    + FfiConverterSequenceTypeAssetPrice.allocationSize(value.prices)
                    + FfiConverterOptionalTypeAddressName.allocationSize(value.fromAddress)
                    + FfiConverterOptionalTypeAddressName.allocationSize(value.toAddress)
                    + FfiConverterOptionalUInt.allocationSize(value.confirmationEtaSeconds)
            )

    override fun write(value: TransactionExtended, buf: ByteBuffer) {
        FfiConverterULong.write(value.recordId, buf)
        FfiConverterTypeTransaction.write(value.transaction, buf)
        FfiConverterTypeAsset.write(value.asset, buf)
        // asset and feeAsset share one converter. If these two lines were swapped, writing would
        // still succeed, but read would silently exchange the two fields.
        FfiConverterTypeAsset.write(value.feeAsset, buf)
        FfiConverterOptionalTypePrice.write(value.price, buf)
        FfiConverterOptionalTypePrice.write(value.feePrice, buf)
        FfiConverterSequenceTypeAsset.write(value.assets, buf)
        FfiConverterSequenceTypeAssetPrice.write(value.prices, buf)
        FfiConverterOptionalTypeAddressName.write(value.fromAddress, buf)
        FfiConverterOptionalTypeAddressName.write(value.toAddress, buf)
        FfiConverterOptionalUInt.write(value.confirmationEtaSeconds, buf)
    }
}
