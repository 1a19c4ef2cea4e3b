package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatAmountCheck: FfiConverterRustBuffer<GemFiatAmountCheck>{
    override fun read(buf: ByteBuffer): GemFiatAmountCheck {
        // The tags are 1 BelowMinimum, 2 AboveMaximum, 3 InsufficientBalance and 4 Valid.
        // GemFiatAmountError reuses these names with different numbers, so the two tag tables are
        // not interchangeable.
        return when(buf.getInt()) {
            1 -> GemFiatAmountCheck.BelowMinimum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            2 -> GemFiatAmountCheck.AboveMaximum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            // InsufficientBalance carries a String title, unlike the FormattedNumber limits of the
            // two cases above.
            3 -> GemFiatAmountCheck.InsufficientBalance(
                FfiConverterString.read(buf),
                )
            4 -> GemFiatAmountCheck.Valid
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each case is the 4-byte tag plus its single field. Valid is the tag alone.
     */
    override fun allocationSize(value: GemFiatAmountCheck) = when(value) {
        is GemFiatAmountCheck.BelowMinimum -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`minimum`)
            )
        }
        is GemFiatAmountCheck.AboveMaximum -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`maximum`)
            )
        }
        is GemFiatAmountCheck.InsufficientBalance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`title`)
            )
        }
        is GemFiatAmountCheck.Valid -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
        }
    }

    override fun write(value: GemFiatAmountCheck, buf: ByteBuffer) {
        when(value) {
            is GemFiatAmountCheck.BelowMinimum -> {
                // Each tag written here must equal the one read maps to the same variant, or
                // values come back as a different case.
                buf.putInt(1)
                FfiConverterTypeGemFormattedNumber.write(value.`minimum`, buf)
                Unit
            }
            is GemFiatAmountCheck.AboveMaximum -> {
                buf.putInt(2)
                FfiConverterTypeGemFormattedNumber.write(value.`maximum`, buf)
                Unit
            }
            is GemFiatAmountCheck.InsufficientBalance -> {
                buf.putInt(3)
                FfiConverterString.write(value.`title`, buf)
                Unit
            }
            is GemFiatAmountCheck.Valid -> {
                buf.putInt(4)
                Unit
            }
        }
    }
}
