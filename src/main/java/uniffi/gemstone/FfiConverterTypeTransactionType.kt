/*
 * Converts TransactionType to and from a 4-byte Int equal to its ordinal plus one, so the first
 * constant travels as 1.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionType : FfiConverterRustBuffer<TransactionType> {
    override fun read(buf: ByteBuffer) = try {
        // A stored 0 gives index -1 and is reported as a RuntimeException, as is any value past
        // the last constant.
        TransactionType.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TransactionType) = 4UL

    override fun write(value: TransactionType, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
