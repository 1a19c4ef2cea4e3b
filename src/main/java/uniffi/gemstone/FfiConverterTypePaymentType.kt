/*
 * Maps PaymentType to and from a four-byte int.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePaymentType: FfiConverterRustBuffer<PaymentType> {
    override fun read(buf: ByteBuffer) = try {
        PaymentType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PaymentType) = 4UL

    override fun write(value: PaymentType, buf: ByteBuffer) {
        // The first constant, ordinal 0, is written as 1, so read's subtraction of one returns the
        // same constant.
        buf.putInt(value.ordinal + 1)
    }
}
