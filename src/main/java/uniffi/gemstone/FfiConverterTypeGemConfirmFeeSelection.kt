package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmFeeSelection: FfiConverterRustBuffer<GemConfirmFeeSelection> {
    override fun read(buf: ByteBuffer): GemConfirmFeeSelection {
        // Variant tags are 1-based Int values: 1 is Priority and 2 is Custom. Any other tag is
        // treated as a corrupt buffer and throws.
        return when(buf.getInt()) {
            1 -> GemConfirmFeeSelection.Priority(
                FfiConverterTypeFeePriority.read(buf),
                )
            // baseFee and rate share one converter, so swapping their order would still decode
            // without error but mix up the two values.
            2 -> GemConfirmFeeSelection.Custom(
                FfiConverterOptionalTypeGemBigInt.read(buf),
                FfiConverterOptionalTypeGemBigInt.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: Priority costs 4 tag bytes plus the size of the priority.
     */
    override fun allocationSize(value: GemConfirmFeeSelection) = when(value) {
        is GemConfirmFeeSelection.Priority -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeFeePriority.allocationSize(value.`priority`)
                )
        is GemConfirmFeeSelection.Custom -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterOptionalTypeGemBigInt.allocationSize(value.`baseFee`)
                + FfiConverterOptionalTypeGemBigInt.allocationSize(value.`rate`)
                )
    }

    override fun write(value: GemConfirmFeeSelection, buf: ByteBuffer) {
        when(value) {
            is GemConfirmFeeSelection.Priority -> {
                buf.putInt(1)
                FfiConverterTypeFeePriority.write(value.`priority`, buf)
                Unit
            }
            is GemConfirmFeeSelection.Custom -> {
                buf.putInt(2)
                FfiConverterOptionalTypeGemBigInt.write(value.`baseFee`, buf)
                FfiConverterOptionalTypeGemBigInt.write(value.`rate`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
