/*
 * Moves a GemTransactionDetailRows record across a ByteBuffer as twenty-four fields, from id
 * through explorer, laid end to end with no tags or length prefix. read rebuilds the record by
 * calling each field's converter in turn. allocationSize adds up the byte counts from those same
 * converters, and write emits the fields in the same order. Only each converter's own format marks
 * where one field ends and the next begins, so the three methods must list the fields in lockstep.
 * Any insertion, removal or reordering has to be made in all three at once.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionDetailRows: FfiConverterRustBuffer<GemTransactionDetailRows> {
    override fun read(buf: ByteBuffer): GemTransactionDetailRows {
        // The constructor takes its arguments by position, so this list fixes the record's field
        // order, and each field's read call must sit where write puts that field.
        return GemTransactionDetailRows(
            FfiConverterString.read(buf),
            FfiConverterTypeAsset.read(buf),
            FfiConverterTypeTransactionType.read(buf),
            FfiConverterTypeTransactionDirection.read(buf),
            FfiConverterTypeTransactionState.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
            FfiConverterTypeGemTransactionStatus.read(buf),
            FfiConverterTypeGemTransactionTitle.read(buf),
            FfiConverterTypeGemTransactionHeader.read(buf),
            FfiConverterOptionalTypeGemTransactionHeaderAction.read(buf),
            FfiConverterOptionalTypeGemSwapProgress.read(buf),
            FfiConverterOptionalTypeGemSwapAgain.read(buf),
            FfiConverterOptionalUInt.read(buf),
            FfiConverterOptionalTypeGemAddressRow.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypeResource.read(buf),
            FfiConverterOptionalTypeGemSwapRate.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterOptionalTypeGemFormattedNumber.read(buf),
            FfiConverterTypeGemTransactionAmount.read(buf),
            FfiConverterTypeGemTransactionFeeRow.read(buf),
            FfiConverterTypeBlockExplorerLink.read(buf),
        )
    }

    /**
     * Each term uses the same converter as the matching write call, so the total equals the bytes
     * write will put into the buffer. Optional fields add whatever their optional converters
     * report for them.
     */
    override fun allocationSize(value: GemTransactionDetailRows) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterTypeAsset.allocationSize(value.asset) +
            FfiConverterTypeTransactionType.allocationSize(value.transactionType) +
            FfiConverterTypeTransactionDirection.allocationSize(value.direction) +
            FfiConverterTypeTransactionState.allocationSize(value.state) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt) +
            FfiConverterTypeGemTransactionStatus.allocationSize(value.status) +
            FfiConverterTypeGemTransactionTitle.allocationSize(value.title) +
            FfiConverterTypeGemTransactionHeader.allocationSize(value.header) +
            FfiConverterOptionalTypeGemTransactionHeaderAction.allocationSize(value.headerAction) +
            FfiConverterOptionalTypeGemSwapProgress.allocationSize(value.swapProgress) +
            FfiConverterOptionalTypeGemSwapAgain.allocationSize(value.swapAgain) +
            FfiConverterOptionalUInt.allocationSize(value.estimatedConfirmationSeconds) +
            FfiConverterOptionalTypeGemAddressRow.allocationSize(value.participant) +
            FfiConverterOptionalString.allocationSize(value.providerName) +
            FfiConverterOptionalString.allocationSize(value.providerContract) +
            FfiConverterOptionalString.allocationSize(value.memo) +
            FfiConverterOptionalTypeResource.allocationSize(value.resource) +
            FfiConverterOptionalTypeGemSwapRate.allocationSize(value.rate) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.pnl) +
            FfiConverterOptionalTypeGemFormattedNumber.allocationSize(value.price) +
            FfiConverterTypeGemTransactionAmount.allocationSize(value.fee) +
            FfiConverterTypeGemTransactionFeeRow.allocationSize(value.feeRow) +
            FfiConverterTypeBlockExplorerLink.allocationSize(value.explorer)
    )

    /**
     * The order here must mirror read, so the Nth field written is the Nth field read back.
     */
    override fun write(value: GemTransactionDetailRows, buf: ByteBuffer) {
        FfiConverterString.write(value.id, buf)
        FfiConverterTypeAsset.write(value.asset, buf)
        FfiConverterTypeTransactionType.write(value.transactionType, buf)
        FfiConverterTypeTransactionDirection.write(value.direction, buf)
        FfiConverterTypeTransactionState.write(value.state, buf)
        FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
        FfiConverterTypeGemTransactionStatus.write(value.status, buf)
        FfiConverterTypeGemTransactionTitle.write(value.title, buf)
        FfiConverterTypeGemTransactionHeader.write(value.header, buf)
        FfiConverterOptionalTypeGemTransactionHeaderAction.write(value.headerAction, buf)
        FfiConverterOptionalTypeGemSwapProgress.write(value.swapProgress, buf)
        FfiConverterOptionalTypeGemSwapAgain.write(value.swapAgain, buf)
        FfiConverterOptionalUInt.write(value.estimatedConfirmationSeconds, buf)
        FfiConverterOptionalTypeGemAddressRow.write(value.participant, buf)
        // providerName, providerContract and memo share one converter, so swapping any two still
        // compiles and sizes correctly but quietly exchanges their contents when read back.
        FfiConverterOptionalString.write(value.providerName, buf)
        FfiConverterOptionalString.write(value.providerContract, buf)
        FfiConverterOptionalString.write(value.memo, buf)
        FfiConverterOptionalTypeResource.write(value.resource, buf)
        FfiConverterOptionalTypeGemSwapRate.write(value.rate, buf)
        // pnl comes before price, and both use the same converter, so only their position tells
        // them apart when read.
        FfiConverterOptionalTypeGemFormattedNumber.write(value.pnl, buf)
        FfiConverterOptionalTypeGemFormattedNumber.write(value.price, buf)
        // fee is encoded as a full GemTransactionAmount, so its bytes follow that converter's
        // layout of asset, value, sign and price.
        FfiConverterTypeGemTransactionAmount.write(value.fee, buf)
        FfiConverterTypeGemTransactionFeeRow.write(value.feeRow, buf)
        // explorer is the last field and read stops after it, so anything added after this call
        // would need a matching read and a size term.
        FfiConverterTypeBlockExplorerLink.write(value.explorer, buf)
    }
}
