package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Uses the same layout as GetPaymentRequestError, a 4-byte tag then one string, but numbers its
 * six variants independently.
 */
public object FfiConverterTypeGetPaymentStatusError: FfiConverterRustBuffer<GetPaymentStatusException> {
    override fun read(buf: ByteBuffer): GetPaymentStatusException {
        
        // PaymentNotFound is 1 here but 2 in GetPaymentRequestError, so a value must never be
        // decoded with the other type's converter. Tags outside 1..6 throw.
        return when(buf.getInt()) {
            1 -> GetPaymentStatusException.PaymentNotFound(
                FfiConverterString.read(buf)
                )
            2 -> GetPaymentStatusException.NoConnection(
                FfiConverterString.read(buf)
                )
            3 -> GetPaymentStatusException.RequestTimeout(
                FfiConverterString.read(buf)
                )
            4 -> GetPaymentStatusException.ConnectionFailed(
                FfiConverterString.read(buf)
                )
            5 -> GetPaymentStatusException.RateLimited(
                FfiConverterString.read(buf)
                )
            6 -> GetPaymentStatusException.Http(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Always 4 bytes for the tag plus the message's encoded size. This must match write exactly,
     * or the buffer sized from it overflows.
     */
    override fun allocationSize(value: GetPaymentStatusException): ULong {
        return when(value) {
            is GetPaymentStatusException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentStatusException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentStatusException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentStatusException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentStatusException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentStatusException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * The tags written here mirror read, from 1 for PaymentNotFound to 6 for Http, with the tag
     * first and the string second.
     */
    override fun write(value: GetPaymentStatusException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentStatusException.PaymentNotFound -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.NoConnection -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.RequestTimeout -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.ConnectionFailed -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.RateLimited -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentStatusException.Http -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }
}
