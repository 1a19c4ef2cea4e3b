package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * Each variant is a 4-byte Int tag starting at 1, then that variant's fields; read and write must
 * keep the same tag numbers.
 */
public object FfiConverterTypeGemFiatQuotePhase : FfiConverterRustBuffer<GemFiatQuotePhase> {
    override fun read(buf: ByteBuffer): GemFiatQuotePhase {
        // Any tag outside 1 to 7 means the buffer is out of step, so decoding stops rather than
        // guess a variant.
        return when(buf.getInt()) {
            1 -> GemFiatQuotePhase.NoInput
            2 -> GemFiatQuotePhase.InvalidInput
            3 -> GemFiatQuotePhase.Invalid(
                FfiConverterTypeGemFiatAmountCheck.read(buf),
                )
            4 -> GemFiatQuotePhase.Loading(
                FfiConverterDouble.read(buf),
                )
            5 -> GemFiatQuotePhase.Ready
            6 -> GemFiatQuotePhase.NoQuotes
            7 -> GemFiatQuotePhase.Failed(
                FfiConverterTypeGemServiceError.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Variants without data take only the 4-byte tag; Loading takes 4 plus 8 for its Double, 12
     * bytes in all.
     */
    override fun allocationSize(value: GemFiatQuotePhase) = when(value) {
        is GemFiatQuotePhase.NoInput -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatQuotePhase.InvalidInput -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatQuotePhase.Invalid -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemFiatAmountCheck.allocationSize(value.check)
            )
        }
        is GemFiatQuotePhase.Loading -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterDouble.allocationSize(value.amount)
            )
        }
        is GemFiatQuotePhase.Ready -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatQuotePhase.NoQuotes -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
        is GemFiatQuotePhase.Failed -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeGemServiceError.allocationSize(value.error)
            )
        }
    }

    override fun write(value: GemFiatQuotePhase, buf: ByteBuffer) {
        // Only Invalid, Loading and Failed write fields after the tag, and read consumes the same
        // fields for tags 3, 4 and 7; a field added on one side alone misaligns everything after
        // it.
        when(value) {
            is GemFiatQuotePhase.NoInput -> {
                buf.putInt(1)
                Unit
            }
            is GemFiatQuotePhase.InvalidInput -> {
                buf.putInt(2)
                Unit
            }
            is GemFiatQuotePhase.Invalid -> {
                buf.putInt(3)
                FfiConverterTypeGemFiatAmountCheck.write(value.check, buf)
                Unit
            }
            is GemFiatQuotePhase.Loading -> {
                buf.putInt(4)
                FfiConverterDouble.write(value.amount, buf)
                Unit
            }
            is GemFiatQuotePhase.Ready -> {
                buf.putInt(5)
                Unit
            }
            is GemFiatQuotePhase.NoQuotes -> {
                buf.putInt(6)
                Unit
            }
            is GemFiatQuotePhase.Failed -> {
                buf.putInt(7)
                FfiConverterTypeGemServiceError.write(value.error, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if not exhaustive */ }
    }


}
