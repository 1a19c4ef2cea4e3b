/*
 * Converts a List<PaymentType> to and from a byte buffer, putting the element count first so read
 * knows how many elements to decode through FfiConverterTypePaymentType.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterSequenceTypePaymentType: FfiConverterRustBuffer<List<PaymentType>> {
    override fun read(buf: ByteBuffer): List<PaymentType> {
        val len = buf.getInt()
        return List<PaymentType>(len) {
            FfiConverterTypePaymentType.read(buf)
        }
    }

    override fun allocationSize(value: List<PaymentType>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypePaymentType.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<PaymentType>, buf: ByteBuffer) {
        // The count goes first, and read takes it with getInt before any element.
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypePaymentType.write(it, buf)
        }
    }
}
