/*
 * Encodes TransferDataExtra as eight fields back to back, from the destination string to the
 * optional approval. Decoding works by position alone, so read, write and allocationSize must list
 * the fields in one order. A field added to one method but not the others shifts every field after
 * it.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransferDataExtra: FfiConverterRustBuffer<TransferDataExtra> {
    override fun read(buf: ByteBuffer): TransferDataExtra {
        return TransferDataExtra(
            to = FfiConverterString.read(buf),
            gasLimit = FfiConverterOptionalTypeGemBigInt.read(buf),
            gasPrice = FfiConverterOptionalTypeGasPriceType.read(buf),
            data = FfiConverterOptionalByteArray.read(buf),
            outputType = FfiConverterTypeTransferDataOutputType.read(buf),
            outputAction = FfiConverterTypeTransferDataOutputAction.read(buf),
            transactionType = FfiConverterTypeTransactionType.read(buf),
            approval = FfiConverterOptionalTypeApprovalData.read(buf),
        )
    }

    /**
     * Sums the eight field sizes. The outputType, outputAction and transactionType terms are
     * always 4 each, because their converters return a fixed size.
     */
    override fun allocationSize(value: TransferDataExtra) = (
            FfiConverterString.allocationSize(value.to) +
            FfiConverterOptionalTypeGemBigInt.allocationSize(value.gasLimit) +
            FfiConverterOptionalTypeGasPriceType.allocationSize(value.gasPrice) +
            FfiConverterOptionalByteArray.allocationSize(value.data) +
            FfiConverterTypeTransferDataOutputType.allocationSize(value.outputType) +
            FfiConverterTypeTransferDataOutputAction.allocationSize(value.outputAction) +
            FfiConverterTypeTransactionType.allocationSize(value.transactionType) +
            FfiConverterOptionalTypeApprovalData.allocationSize(value.approval)
    )

    override fun write(value: TransferDataExtra, buf: ByteBuffer) {
        FfiConverterString.write(value.to, buf)
        FfiConverterOptionalTypeGemBigInt.write(value.gasLimit, buf)
        FfiConverterOptionalTypeGasPriceType.write(value.gasPrice, buf)
        FfiConverterOptionalByteArray.write(value.data, buf)
        FfiConverterTypeTransferDataOutputType.write(value.outputType, buf)
        FfiConverterTypeTransferDataOutputAction.write(value.outputAction, buf)
        // Stores the transaction type as its ordinal plus one, the same scheme that
        // FfiConverterTypeTransactionType.read reverses.
        FfiConverterTypeTransactionType.write(value.transactionType, buf)
        FfiConverterOptionalTypeApprovalData.write(value.approval, buf)
    }
}
