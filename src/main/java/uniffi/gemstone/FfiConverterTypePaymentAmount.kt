/*
 * Carries a PaymentAmount across a ByteBuffer as a 4-byte tag, then one value. Tag 1 is an
 * ExactValue holding a string, and tag 2 is an AtomicValue holding a big unsigned integer written
 * through its own converter. The tag decides which converter reads the rest, so the tag numbers in
 * read and write must stay paired.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypePaymentAmount: FfiConverterRustBuffer<PaymentAmount> {
    override fun read(buf: ByteBuffer): PaymentAmount {
        return when(buf.getInt()) {
            1 -> PaymentAmount.ExactValue(
                FfiConverterString.read(buf),
            )
            2 -> PaymentAmount.AtomicValue(
                FfiConverterTypeGemBigUint.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For an ExactValue, the total is the 4 tag bytes plus whatever the string converter reports
     * for its value, and likewise for an AtomicValue.
     */
    override fun allocationSize(value: PaymentAmount) = when(value) {
        is PaymentAmount.ExactValue -> {
            (
                4UL +
                    FfiConverterString.allocationSize(value.value)
            )
        }
        is PaymentAmount.AtomicValue -> {
            (
                4UL +
                    FfiConverterTypeGemBigUint.allocationSize(value.value)
            )
        }
    }

    override fun write(value: PaymentAmount, buf: ByteBuffer) {
        when(value) {
            is PaymentAmount.ExactValue -> {
                buf.putInt(1)
                FfiConverterString.write(value.value, buf)
                Unit
            }
            is PaymentAmount.AtomicValue -> {
                buf.putInt(2)
                FfiConverterTypeGemBigUint.write(value.value, buf)
                Unit
            }
        }
    }
}
