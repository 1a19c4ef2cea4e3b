/*
 * Serializes an optional TransactionState as a tag byte plus, when non-null, the payload from
 * FfiConverterTypeTransactionState. All three methods share this layout, so changing one means
 * changing all.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterOptionalTypeTransactionState: FfiConverterRustBuffer<TransactionState?> {
    override fun read(buf: ByteBuffer): TransactionState? {
        if ((buf.get().toInt() == 0)) {
            return null
        }
        return FfiConverterTypeTransactionState.read(buf)
    }

    override fun allocationSize(value: TransactionState?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // Null costs 1 byte, and a value costs 1 plus whatever the inner converter reports.
            return 1UL + FfiConverterTypeTransactionState.allocationSize(value)
        }
    }

    override fun write(value: TransactionState?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeTransactionState.write(value, buf)
        }
    }
}
