/*
 * Serializes GemTransferData as four fields written back to back, with no tag or length prefix:
 * input type, recipient, value and the useMaxAmount flag.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransferData: FfiConverterRustBuffer<GemTransferData> {
    override fun read(buf: ByteBuffer): GemTransferData {
        // Arguments are read by position, so this order must match both the constructor's
        // parameter order and the order used in write.
        return GemTransferData(
            FfiConverterTypeTransactionInputType.read(buf),
            FfiConverterTypeGemRecipient.read(buf),
            FfiConverterTypeGemBigInt.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total is the sum of the four field sizes, matching what write emits.
     */
    override fun allocationSize(value: GemTransferData): ULong = (
            FfiConverterTypeTransactionInputType.allocationSize(value.inputType) +
            FfiConverterTypeGemRecipient.allocationSize(value.recipient) +
            FfiConverterTypeGemBigInt.allocationSize(value.value) +
            FfiConverterBoolean.allocationSize(value.useMaxAmount)
            )

    override fun write(value: GemTransferData, buf: ByteBuffer) {
        FfiConverterTypeTransactionInputType.write(value.inputType, buf)
        FfiConverterTypeGemRecipient.write(value.recipient, buf)
        FfiConverterTypeGemBigInt.write(value.value, buf)
        FfiConverterBoolean.write(value.useMaxAmount, buf)
    }
}
