/*
 * Maps PaymentStatus to and from a four-byte int.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

internal object FfiConverterTypePaymentStatus: FfiConverterRustBuffer<PaymentStatus> {
    override fun read(buf: ByteBuffer) = try {
        // Wire value n selects values()[n - 1], so 1 is the first declared constant. A 0, or
        // anything past the last constant, throws and is rethrown as RuntimeException.
        PaymentStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: PaymentStatus) = 4UL

    override fun write(value: PaymentStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
