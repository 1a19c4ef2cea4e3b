/*
 * Serializes a GemConfirmFee as five fields laid end to end: value, formatted amount, additional
 * fee list, selected priority and amount result. Nothing marks where one field ends, so each field
 * converter must consume exactly its own bytes before the next one starts.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemConfirmFee: FfiConverterRustBuffer<GemConfirmFee> {
    override fun read(buf: ByteBuffer): GemConfirmFee {
        // Arguments are passed by position, so the order of these reads must match both the
        // constructor's parameter order and the order used in write.
        return GemConfirmFee(
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterTypeGemFeeAmount.read(buf),
            FfiConverterSequenceTypeGemFeeOptionItem.read(buf),
            FfiConverterTypeFeePriority.read(buf),
            FfiConverterTypeGemTransferAmountResult.read(buf),
        )
    }

    override fun allocationSize(value: GemConfirmFee) = (
            FfiConverterTypeGemBigInt.allocationSize(value.`value`) +
            FfiConverterTypeGemFeeAmount.allocationSize(value.formatted) +
            FfiConverterSequenceTypeGemFeeOptionItem.allocationSize(value.additionalFees) +
            FfiConverterTypeFeePriority.allocationSize(value.selectedPriority) +
            FfiConverterTypeGemTransferAmountResult.allocationSize(value.amount)
    )

    override fun write(value: GemConfirmFee, buf: ByteBuffer) {
        FfiConverterTypeGemBigInt.write(value.`value`, buf)
        FfiConverterTypeGemFeeAmount.write(value.formatted, buf)
        FfiConverterSequenceTypeGemFeeOptionItem.write(value.additionalFees, buf)
        FfiConverterTypeFeePriority.write(value.selectedPriority, buf)
        FfiConverterTypeGemTransferAmountResult.write(value.amount, buf)
    }
}
