package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Each value starts with a 4-byte Int tag, 1 for Balance and 2 for Row, followed by that variant's
 * row and optional action.
 */
object FfiConverterTypeGemAssetDetailRow: FfiConverterRustBuffer<GemAssetDetailRow> {
    override fun read(buf: ByteBuffer): GemAssetDetailRow {
        // Any other tag means the bytes do not fit this layout, and nothing after it can be
        // decoded, so it throws instead of picking a variant.
        return when(buf.getInt()) {
            1 -> GemAssetDetailRow.Balance(
                FfiConverterTypeGemAssetBalanceRow.read(buf),
                FfiConverterOptionalTypeGemRowAction.read(buf),
            )
            2 -> GemAssetDetailRow.Row(
                FfiConverterTypeGemListRow.read(buf),
                FfiConverterOptionalTypeGemRowAction.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemAssetDetailRow) = when(value) {
        is GemAssetDetailRow.Balance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeGemAssetBalanceRow.allocationSize(value.row) +
                FfiConverterOptionalTypeGemRowAction.allocationSize(value.action)
            )
        }
        is GemAssetDetailRow.Row -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL +
                FfiConverterTypeGemListRow.allocationSize(value.row) +
                FfiConverterOptionalTypeGemRowAction.allocationSize(value.action)
            )
        }
    }

    override fun write(value: GemAssetDetailRow, buf: ByteBuffer) {
        when(value) {
            is GemAssetDetailRow.Balance -> {
                // These tags must equal the ones matched in read; changing only one side makes
                // read pick the wrong variant or throw.
                buf.putInt(1)
                FfiConverterTypeGemAssetBalanceRow.write(value.row, buf)
                FfiConverterOptionalTypeGemRowAction.write(value.action, buf)
            }
            is GemAssetDetailRow.Row -> {
                buf.putInt(2)
                FfiConverterTypeGemListRow.write(value.row, buf)
                FfiConverterOptionalTypeGemRowAction.write(value.action, buf)
            }
        }.let { /* this makes the `when` an expression, which ensures exhaustivity */ }
    }
}
