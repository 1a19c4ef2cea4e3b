/*
 * Encodes each TransactionDirection as a four-byte int equal to its ordinal plus one, so the first
 * constant becomes 1. read reverses this and rejects out-of-range values with a RuntimeException.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionDirection : FfiConverterRustBuffer<TransactionDirection> {
    override fun read(buf: ByteBuffer) = try {
        TransactionDirection.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TransactionDirection) = 4UL

    override fun write(value: TransactionDirection, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
