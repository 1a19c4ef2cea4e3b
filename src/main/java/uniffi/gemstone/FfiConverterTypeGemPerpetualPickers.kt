/*
 * Converts GemPerpetualPickers to and from a byte buffer as four picker-option sequences in a row:
 * leverage, marginType, takeProfit, stopLoss. No tags mark where each one starts, so the field
 * order shared by read, allocationSize and write is the only thing that defines the format.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPerpetualPickers: FfiConverterRustBuffer<GemPerpetualPickers> {
    override fun read(buf: ByteBuffer): GemPerpetualPickers {
        // All four reads use the same converter, so swapping two arguments would still compile but
        // would put the lists into the wrong fields.
        return GemPerpetualPickers(
            FfiConverterSequenceTypeGemPickerOption.read(buf),
            FfiConverterSequenceTypeGemPickerOption.read(buf),
            FfiConverterSequenceTypeGemPickerOption.read(buf),
            FfiConverterSequenceTypeGemPickerOption.read(buf),
        )
    }

    /**
     * The size is the sum of the four sequence sizes, with no extra header or separator.
     */
    override fun allocationSize(value: GemPerpetualPickers): ULong = (
            FfiConverterSequenceTypeGemPickerOption.allocationSize(value.leverage) +
            FfiConverterSequenceTypeGemPickerOption.allocationSize(value.marginType) +
            FfiConverterSequenceTypeGemPickerOption.allocationSize(value.takeProfit) +
            FfiConverterSequenceTypeGemPickerOption.allocationSize(value.stopLoss)
    )

    override fun write(value: GemPerpetualPickers, buf: ByteBuffer) {
        FfiConverterSequenceTypeGemPickerOption.write(value.leverage, buf)
        FfiConverterSequenceTypeGemPickerOption.write(value.marginType, buf)
        FfiConverterSequenceTypeGemPickerOption.write(value.takeProfit, buf)
        FfiConverterSequenceTypeGemPickerOption.write(value.stopLoss, buf)
    }
}
