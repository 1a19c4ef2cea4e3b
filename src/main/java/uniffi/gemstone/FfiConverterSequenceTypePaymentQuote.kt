/*
 * Converts a List<PaymentQuote> to and from a byte buffer: write puts the size and then every
 * element, and read expects that same layout back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePaymentQuote: FfiConverterRustBuffer<List<PaymentQuote>> {
    override fun read(buf: ByteBuffer): List<PaymentQuote> {
        val len = buf.getInt()
        return List<PaymentQuote>(len) {
            FfiConverterTypePaymentQuote.read(buf)
        }
    }

    override fun allocationSize(value: List<PaymentQuote>): ULong {
        // The length prefix is one Int, so an empty list needs exactly 4 bytes.
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePaymentQuote.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PaymentQuote>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentQuote.write(it, buf)
        }
    }
}
