/*
 * Converts a fee row to and from a byte buffer as four fields in a fixed order (title, text, fee
 * amount, info topic), each handled by that field's own converter; allocationSize sums the same
 * four sizes so a buffer can be sized before write.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemTransactionFeeRow: FfiConverterRustBuffer<GemTransactionFeeRow> {
    override fun read(buf: ByteBuffer): GemTransactionFeeRow {
        // Order must mirror write exactly, since the fields carry no tags.
        return GemTransactionFeeRow(
            FfiConverterTypeGemListRowTitle.read(buf),
            FfiConverterTypeGemFeeText.read(buf),
            FfiConverterTypeGemFeeAmount.read(buf),
            FfiConverterTypeGemInfoTopic.read(buf),
        )
    }

    override fun allocationSize(value: GemTransactionFeeRow): ULong {
        return (
            FfiConverterTypeGemListRowTitle.allocationSize(value.`title`) +
            FfiConverterTypeGemFeeText.allocationSize(value.`text`) +
            FfiConverterTypeGemFeeAmount.allocationSize(value.`fee`) +
            FfiConverterTypeGemInfoTopic.allocationSize(value.`info`)
        )
    }

    override fun write(value: GemTransactionFeeRow, buf: ByteBuffer) {
        FfiConverterTypeGemListRowTitle.write(value.`title`, buf)
        FfiConverterTypeGemFeeText.write(value.`text`, buf)
        FfiConverterTypeGemFeeAmount.write(value.`fee`, buf)
        FfiConverterTypeGemInfoTopic.write(value.`info`, buf)
    }
}
