/*
 * Encodes and decodes a TransactionListItem as five fields written one after another, each through
 * its own converter. read, allocationSize and write keep the same order, with transaction first
 * and toAddress last. allocationSize sums the field sizes so the buffer can be sized before write
 * runs.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionListItem: FfiConverterRustBuffer<TransactionListItem> {
    override fun read(buf: ByteBuffer): TransactionListItem {
        return TransactionListItem(
            transaction = FfiConverterTypeTransaction.read(buf),
            asset = FfiConverterTypeAsset.read(buf),
            assets = FfiConverterSequenceTypeAsset.read(buf),
            fromAddress = FfiConverterOptionalTypeAddressName.read(buf),
            toAddress = FfiConverterOptionalTypeAddressName.read(buf),
        )
    }

    override fun allocationSize(value: TransactionListItem) = (
            FfiConverterTypeTransaction.allocationSize(value.transaction)
                    + FfiConverterTypeAsset.allocationSize(value.asset)
                    + FfiConverterSequenceTypeAsset.allocationSize(value.assets)
                    + FfiConverterOptionalTypeAddressName.allocationSize(value.fromAddress)
                    + FfiConverterOptionalTypeAddressName.allocationSize(value.toAddress)
            )

    override fun write(value: TransactionListItem, buf: ByteBuffer) {
        FfiConverterTypeTransaction.write(value.transaction, buf)
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterSequenceTypeAsset.write(value.assets, buf)
        // fromAddress and toAddress use the same converter, so the order of these two lines is all
        // that tells them apart on read.
        FfiConverterOptionalTypeAddressName.write(value.fromAddress, buf)
        FfiConverterOptionalTypeAddressName.write(value.toAddress, buf)
    }
}
