package uniffi.yttrium_wcpay

import java.nio.ByteBuffer

/**
 * Tag-prefixed like the other error converters, but Timeout carries no field, so its encoding is
 * the tag alone.
 */
public object FfiConverterTypePayError: FfiConverterRustBuffer<PayException> {
    override fun read(buf: ByteBuffer): PayException {
        
        // Tags 1 to 7 follow variant order, and RequestTimeout (2) and Timeout (7) are different
        // variants. Any other tag throws.
        return when(buf.getInt()) {
            1 -> PayException.NoConnection(
                FfiConverterString.read(buf)
                )
            2 -> PayException.RequestTimeout(
                FfiConverterString.read(buf)
                )
            3 -> PayException.ConnectionFailed(
                FfiConverterString.read(buf)
                )
            4 -> PayException.RateLimited(
                FfiConverterString.read(buf)
                )
            5 -> PayException.Http(
                FfiConverterString.read(buf)
                )
            6 -> PayException.Api(
                FfiConverterString.read(buf)
                )
            // No string follows tag 7. Reading one here would consume bytes that belong to
            // whatever comes next in the buffer.
            7 -> PayException.Timeout(
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * For Timeout the size is just the 4-byte tag. Every other variant adds the encoded size of
     * its message.
     */
    override fun allocationSize(value: PayException): ULong {
        return when(value) {
            is PayException.NoConnection -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.RequestTimeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.ConnectionFailed -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.RateLimited -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Http -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Api -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.v1)
            )
            is PayException.Timeout -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    override fun write(value: PayException, buf: ByteBuffer) {
        when(value) {
            is PayException.NoConnection -> {
                buf.putInt(1)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.RequestTimeout -> {
                buf.putInt(2)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.ConnectionFailed -> {
                buf.putInt(3)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.RateLimited -> {
                buf.putInt(4)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Http -> {
                buf.putInt(5)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Api -> {
                buf.putInt(6)
                FfiConverterString.write(value.v1, buf)
                Unit
            }
            is PayException.Timeout -> {
                // Only the tag is written, which matches read taking nothing after 7.
                buf.putInt(7)
                Unit
            }
        }
    }
}
