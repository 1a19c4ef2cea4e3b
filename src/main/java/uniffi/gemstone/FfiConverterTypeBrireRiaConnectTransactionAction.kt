/*
 * Maps the transaction action enum to a 4-byte integer equal to its ordinal plus one, and back.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeBrireRiaConnectTransactionAction: FfiConverterRustBuffer<BrireRiaConnectTransactionAction> {
    override fun read(buf: ByteBuffer) = try {
        // Reading 1 yields the first constant. Reading 0 gives index -1, which is rethrown below
        // as a RuntimeException.
        BrireRiaConnectTransactionAction.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BrireRiaConnectTransactionAction) = 4uL

    override fun write(value: BrireRiaConnectTransactionAction, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
