/*
 * Encodes each GemSignerError variant as a 4-byte int tag followed by any payload. Tags 1 and 2
 * carry one string each, and tags 3 to 5 carry nothing. read picks the variant from the tag, write
 * emits the same tag, and allocationSize adds 4 to the payload size. The three methods must agree
 * on tag numbers, because a mismatch decodes as a different variant without raising any error.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

import unnamed.Fail

/**
 * @suppress
 * */
public object FfiConverterTypeGemSignerError : FfiConverterRustBuffer<GemSignerError> {
    override fun read(buf: ByteBuffer): GemSignerError {
        // Any tag outside 1 to 5 goes to Fail.raise instead of producing a variant.
        return when(buf.getInt()) {
            1 -> GemSignerError.InvalidInput(
                FfiConverterString.read(buf),
                )
            2 -> GemSignerError.SigningError(
                FfiConverterString.read(buf),
                )
            3 -> GemSignerError.DustThreshold
            4 -> GemSignerError.InsufficientFunds
            5 -> GemSignerError.SwapValueBelowMinimum
            else -> Fail.raise("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For InvalidInput with message s, the size is 4 plus whatever the string converter reports
     * for s.
     */
    override fun allocationSize(value: GemSignerError): ULong {
        return when(value) {
            is GemSignerError.InvalidInput -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`v1`)
                )
            }
            is GemSignerError.SigningError -> {
                (
                    4UL
                    + FfiConverterString.allocationSize(value.`v1`)
                )
            }
            is GemSignerError.DustThreshold -> {
                // Variants with no payload take only the tag. DustThreshold is written as the int
                // 3 and sizes to 4 bytes in total.
                4UL
            }
            is GemSignerError.InsufficientFunds -> {
                4UL
            }
            is GemSignerError.SwapValueBelowMinimum -> {
                4UL
            }
        }
    }

    override fun write(value: GemSignerError, buf: ByteBuffer) {
        when(value) {
            is GemSignerError.InvalidInput -> {
                buf.putInt(1)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is GemSignerError.SigningError -> {
                buf.putInt(2)
                FfiConverterString.write(value.`v1`, buf)
                Unit
            }
            is GemSignerError.DustThreshold -> {
                buf.putInt(3)
                Unit
            }
            is GemSignerError.InsufficientFunds -> {
                buf.putInt(4)
                Unit
            }
            is GemSignerError.SwapValueBelowMinimum -> {
                buf.putInt(5)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
