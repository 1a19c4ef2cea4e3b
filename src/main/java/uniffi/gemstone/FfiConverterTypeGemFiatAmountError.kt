package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemFiatAmountError: FfiConverterRustBuffer<GemFiatAmountError>{
    override fun read(buf: ByteBuffer): GemFiatAmountError {
        // The tags are 1 InvalidAmount, 2 BelowMinimum, 3 AboveMaximum and 4 InsufficientBalance.
        // BelowMinimum is 2 here but 1 in GemFiatAmountCheck, so keep the two tables separate.
        return when(buf.getInt()) {
            1 -> GemFiatAmountError.InvalidAmount
            2 -> GemFiatAmountError.BelowMinimum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            3 -> GemFiatAmountError.AboveMaximum(
                FfiConverterTypeGemFormattedNumber.read(buf),
                )
            // An unknown tag throws instead of falling back, so both sides must agree on the full
            // variant list.
            4 -> GemFiatAmountError.InsufficientBalance(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * InvalidAmount costs only its 4-byte tag, and each other case adds one field.
     */
    override fun allocationSize(value: GemFiatAmountError) = when(value) {
        is GemFiatAmountError.InvalidAmount -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatAmountError.BelowMinimum -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`minimum`)
            )
        }
        is GemFiatAmountError.AboveMaximum -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFormattedNumber.allocationSize(value.`maximum`)
            )
        }
        is GemFiatAmountError.InsufficientBalance -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.`title`)
            )
        }
    }

    override fun write(value: GemFiatAmountError, buf: ByteBuffer) {
        when(value) {
            is GemFiatAmountError.InvalidAmount -> {
                // These numbers mirror read. Changing one side alone makes errors decode as the
                // wrong variant or throw.
                buf.putInt(1)
                Unit
            }
            is GemFiatAmountError.BelowMinimum -> {
                buf.putInt(2)
                FfiConverterTypeGemFormattedNumber.write(value.`minimum`, buf)
                Unit
            }
            is GemFiatAmountError.AboveMaximum -> {
                buf.putInt(3)
                FfiConverterTypeGemFormattedNumber.write(value.`maximum`, buf)
                Unit
            }
            is GemFiatAmountError.InsufficientBalance -> {
                buf.putInt(4)
                FfiConverterString.write(value.`title`, buf)
                Unit
            }
        }
    }
}
