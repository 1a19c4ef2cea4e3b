/*
 * Converts a Payment, which is either a Request or a Link, to and from a ByteBuffer as a 4-byte
 * tag followed by that variant's payload. read picks the variant from the tag and then delegates
 * to the request or link converter. write does the reverse, and allocationSize adds 4 bytes for
 * the tag to the payload size.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePayment: FfiConverterRustBuffer<Payment> {
    override fun read(buf: ByteBuffer): Payment {
        // Tags 1 and 2 must match the ones write puts down below, and any other value throws.
        return when(buf.getInt()) {
            1 -> Payment.Request(
                FfiConverterTypePaymentRequest.read(buf),
            )
            2 -> Payment.Link(
                FfiConverterTypePaymentLink.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    override fun allocationSize(value: Payment) = when(value) {
        is Payment.Request -> {
            (
                4UL +
                    FfiConverterTypePaymentRequest.allocationSize(value.request)
            )
        }
        is Payment.Link -> {
            (
                4UL +
                    FfiConverterTypePaymentLink.allocationSize(value.link)
            )
        }
    }

    override fun write(value: Payment, buf: ByteBuffer) {
        when(value) {
            is Payment.Request -> {
                buf.putInt(1)
                FfiConverterTypePaymentRequest.write(value.request, buf)
                Unit
            }
            is Payment.Link -> {
                buf.putInt(2)
                FfiConverterTypePaymentLink.write(value.link, buf)
                Unit
            }
        }
    }
}
