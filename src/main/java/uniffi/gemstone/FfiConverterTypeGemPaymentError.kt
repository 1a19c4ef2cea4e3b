/*
 * Converts GemPaymentException values to and from a byte buffer as a 4-byte integer tag followed
 * by the variant's fields. write and read share one numbering: 1 NoPaymentOptions, 2 Status, 3
 * InvalidRequest, 4 Network. allocationSize counts the same bytes that write puts, so all three
 * methods must change together.
 */
package uniffi.gemstone

import java.nio.ByteBuffer
import unnamed.Fail
import unnamed.Logger2

object FfiConverterTypeGemPaymentError : FfiConverterRustBuffer<GemPaymentException> {
    override fun read(buf: ByteBuffer): GemPaymentException {
        return when (buf.int) {
            // NoPaymentOptions has no payload, so only the tag is consumed.
            1 -> GemPaymentException.NoPaymentOptions()
            2 -> GemPaymentException.Status(
                FfiConverterTypePaymentStatus.read(buf),
            )

            // InvalidRequest and Network both carry one reason string, so only the tag tells them
            // apart; swapping tags 3 and 4 in one method but not the others would turn one error
            // into the other.
            3 -> GemPaymentException.InvalidRequest(
                FfiConverterString.read(buf),
            )

            4 -> GemPaymentException.Network(
                FfiConverterString.read(buf),
            )

            else -> Logger2.error("invalid error enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: GemPaymentException) = when (value) {
        is GemPaymentException.NoPaymentOptions -> 4UL
        is GemPaymentException.Status -> {
            // Adds the tag's 4 bytes to whatever FfiConverterTypePaymentStatus reports for the
            // nested status.
            4UL +
                FfiConverterTypePaymentStatus.allocationSize(value.`status`)
        }

        is GemPaymentException.InvalidRequest -> {
            4UL +
                FfiConverterString.allocationSize(value.`reason`)
        }

        is GemPaymentException.Network -> {
            4UL +
                FfiConverterString.allocationSize(value.`reason`)
        }

        else -> {
            // this code attempts to communicate to the Kotlin
            // compiler that the expression is unreachable.
            Fail.fail()
        }
    }

    override fun write(value: GemPaymentException, buf: ByteBuffer) {
        when (value) {
            is GemPaymentException.NoPaymentOptions -> {
                buf.putInt(1)
            }

            is GemPaymentException.Status -> {
                buf.putInt(2)
                FfiConverterTypePaymentStatus.write(value.`status`, buf)
            }

            is GemPaymentException.InvalidRequest -> {
                buf.putInt(3)
                FfiConverterString.write(value.`reason`, buf)
            }

            is GemPaymentException.Network -> {
                buf.putInt(4)
                FfiConverterString.write(value.`reason`, buf)
            }

            else -> {
                // this code attempts to communicate to the Kotlin
                // compiler that the expression is unreachable.
                Fail.fail()
            }
        }
    }
}
