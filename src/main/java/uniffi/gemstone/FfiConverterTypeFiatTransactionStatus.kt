/*
 * Encodes FiatTransactionStatus as a four-byte int holding its ordinal plus one.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeFiatTransactionStatus: FfiConverterRustBuffer<FiatTransactionStatus> {
    override fun read(buf: ByteBuffer) = try {
        // An int of 0, below 0, or above the number of constants ends in a RuntimeException.
        FiatTransactionStatus.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: FiatTransactionStatus) = 4UL

    override fun write(value: FiatTransactionStatus, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
