package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Logger2

public object FfiConverterTypeGemTransactionDetailRow: FfiConverterRustBuffer<GemTransactionDetailRow> {
    override fun read(buf: ByteBuffer): GemTransactionDetailRow {
        // A leading 4-byte tag in 1..6 selects the variant, and that variant's fields follow in
        // declared order. These numbers must match the ones written in write().
        return when(buf.getInt()) {
            1 -> GemTransactionDetailRow.Header(
                FfiConverterTypeGemTransactionHeader.read(buf),
                )
            2 -> GemTransactionDetailRow.SwapProgress(
                FfiConverterTypeGemSwapProgress.read(buf),
                )
            // SwapAgain is the only two-field variant. The title is read before the swap, the same
            // order as the write at lines 130-131.
            3 -> GemTransactionDetailRow.SwapAgain(
                FfiConverterTypeGemLocalizedText.read(buf),
                FfiConverterTypeGemSwapAgain.read(buf),
                )
            4 -> GemTransactionDetailRow.Participant(
                FfiConverterTypeGemAddressRow.read(buf),
                )
            // Fee and Row both carry a GemListRow, so only the tag tells them apart. Swapping 5
            // and 6 would still decode, but into the wrong variant.
            5 -> GemTransactionDetailRow.Fee(
                FfiConverterTypeGemListRow.read(buf),
                )
            6 -> GemTransactionDetailRow.Row(
                FfiConverterTypeGemListRow.read(buf),
                )
            else -> Logger2.report("invalid enum value, something is very wrong!!")
        }

    }

    /**
     * Every branch is 4 bytes for the tag plus each field's size. For example, SwapAgain needs 4 +
     * size(title) + size(swap).
     */
    override fun allocationSize(value: GemTransactionDetailRow) = when(value) {
        is GemTransactionDetailRow.Header -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemTransactionHeader.allocationSize(value.header)
            )
        is GemTransactionDetailRow.SwapProgress -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemSwapProgress.allocationSize(value.progress)
            )
        is GemTransactionDetailRow.SwapAgain -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemLocalizedText.allocationSize(value.title)
                + FfiConverterTypeGemSwapAgain.allocationSize(value.swap)
            )
        is GemTransactionDetailRow.Participant -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemAddressRow.allocationSize(value.row)
            )
        is GemTransactionDetailRow.Fee -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemListRow.allocationSize(value.row)
            )
        is GemTransactionDetailRow.Row -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemListRow.allocationSize(value.row)
            )
        }

    /**
     * Each branch writes its tag first and then its fields. The tag and field order must mirror
     * read(), or the other side decodes a different variant.
     */
    override fun write(value: GemTransactionDetailRow, buf: ByteBuffer) {
        when(value) {
            is GemTransactionDetailRow.Header -> {
                buf.putInt(1)
                FfiConverterTypeGemTransactionHeader.write(value.header, buf)
                }
            is GemTransactionDetailRow.SwapProgress -> {
                buf.putInt(2)
                FfiConverterTypeGemSwapProgress.write(value.progress, buf)
                }
            is GemTransactionDetailRow.SwapAgain -> {
                buf.putInt(3)
                FfiConverterTypeGemLocalizedText.write(value.title, buf)
                FfiConverterTypeGemSwapAgain.write(value.swap, buf)
                }
            is GemTransactionDetailRow.Participant -> {
                buf.putInt(4)
                FfiConverterTypeGemAddressRow.write(value.row, buf)
                }
            is GemTransactionDetailRow.Fee -> {
                buf.putInt(5)
                FfiConverterTypeGemListRow.write(value.row, buf)
                }
            is GemTransactionDetailRow.Row -> {
                buf.putInt(6)
                FfiConverterTypeGemListRow.write(value.row, buf)
                }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
