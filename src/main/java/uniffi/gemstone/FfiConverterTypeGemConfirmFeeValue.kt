package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeGemConfirmFeeValue: FfiConverterRustBuffer<GemConfirmFeeValue> {
    override fun read(buf: ByteBuffer): GemConfirmFeeValue {
        // Tags 1, 2 and 3 map to Loading, Ready and Unavailable and must match the numbers write
        // puts. An unknown tag throws.
        return when(buf.getInt()) {
            // Loading carries no payload, so only the 4-byte tag is consumed.
            1 -> GemConfirmFeeValue.Loading
            2 -> GemConfirmFeeValue.Ready(
                FfiConverterTypeGemFeeText.read(buf),
                )
            // Unavailable carries a plain string, unlike Ready, which carries a fee text.
            3 -> GemConfirmFeeValue.Unavailable(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Example: Loading needs exactly 4 bytes, while Ready and Unavailable add the size of their
     * text to those 4.
     */
    override fun allocationSize(value: GemConfirmFeeValue) = when(value) {
        is GemConfirmFeeValue.Loading -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                )
        is GemConfirmFeeValue.Ready -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterTypeGemFeeText.allocationSize(value.`text`)
                )
        is GemConfirmFeeValue.Unavailable -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`text`)
                )
    }

    override fun write(value: GemConfirmFeeValue, buf: ByteBuffer) {
        when(value) {
            is GemConfirmFeeValue.Loading -> {
                buf.putInt(1)
                Unit
            }
            is GemConfirmFeeValue.Ready -> {
                buf.putInt(2)
                FfiConverterTypeGemFeeText.write(value.`text`, buf)
                Unit
            }
            is GemConfirmFeeValue.Unavailable -> {
                buf.putInt(3)
                FfiConverterString.write(value.`text`, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
