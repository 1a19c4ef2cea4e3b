package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Serializes GetPaymentRequestException as a 4-byte variant tag followed by the variant's one
 * string field. read, write and allocationSize must agree on every tag and on this layout.
 */
public object FfiConverterTypeGetPaymentRequestError: FfiConverterRustBuffer<GetPaymentRequestException> {
    override fun read(buf: ByteBuffer): GetPaymentRequestException {
        
        // Tags are 1-based and fixed by position, from OptionNotFound at 1 to InternalException at
        // 10. Reordering or inserting a variant shifts every later tag and breaks decoding against
        // the Rust side. Any tag outside 1..10 throws instead of mapping to a default variant.
        return when(buf.getInt()) {
            1 -> GetPaymentRequestException.OptionNotFound(
                FfiConverterString.read(buf)
                )
            2 -> GetPaymentRequestException.PaymentNotFound(
                FfiConverterString.read(buf)
                )
            3 -> GetPaymentRequestException.InvalidAccount(
                FfiConverterString.read(buf)
                )
            4 -> GetPaymentRequestException.NoConnection(
                FfiConverterString.read(buf)
                )
            5 -> GetPaymentRequestException.RequestTimeout(
                FfiConverterString.read(buf)
                )
            6 -> GetPaymentRequestException.ConnectionFailed(
                FfiConverterString.read(buf)
                )
            7 -> GetPaymentRequestException.RateLimited(
                FfiConverterString.read(buf)
                )
            8 -> GetPaymentRequestException.Http(
                FfiConverterString.read(buf)
                )
            9 -> GetPaymentRequestException.FetchException(
                FfiConverterString.read(buf)
                )
            10 -> GetPaymentRequestException.InternalException(
                FfiConverterString.read(buf)
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * The result must equal exactly what write puts into the buffer, or a buffer sized from it
     * overflows during write. Every variant costs 4 bytes for the tag plus the encoded size of its
     * message.
     */
    override fun allocationSize(value: GetPaymentRequestException): ULong {
        return when(value) {
            is GetPaymentRequestException.OptionNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.PaymentNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.InvalidAccount -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.FetchException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is GetPaymentRequestException.InternalException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
        }
    }

    /**
     * The tag is written before the string because read consumes them in that order. Each number
     * here must map back to the same variant in read.
     */
    override fun write(value: GetPaymentRequestException, buf: ByteBuffer) {
        when(value) {
            is GetPaymentRequestException.OptionNotFound -> {
                // These tags belong to this type only. The same names carry other numbers
                // elsewhere: NoConnection is 4 here, 2 in GetPaymentStatusError and 1 in PayError.
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.PaymentNotFound -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.InvalidAccount -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.NoConnection -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.RequestTimeout -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.ConnectionFailed -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.RateLimited -> {
                buf.putInt(7)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.Http -> {
                buf.putInt(8)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.FetchException -> {
                buf.putInt(9)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is GetPaymentRequestException.InternalException -> {
                buf.putInt(10)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
        }
    }
}
