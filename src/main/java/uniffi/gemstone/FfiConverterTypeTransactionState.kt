/*
 * Maps each TransactionState to a 4-byte Int equal to its ordinal plus one, and back again.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionState: FfiConverterRustBuffer<TransactionState> {
    override fun read(buf: ByteBuffer) = try {
        // An Int of 0 gives index -1, and a value above the number of constants overruns the
        // array; both cases land in the catch below.
        TransactionState.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: TransactionState) = 4UL

    override fun write(value: TransactionState, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
