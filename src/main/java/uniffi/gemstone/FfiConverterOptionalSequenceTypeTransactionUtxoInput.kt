/*
 * Wraps the TransactionUtxoInput sequence converter so it can carry null: write puts a 0 tag alone
 * for null, or a 1 tag and then the sequence. Read consumes the tag first and only then delegates,
 * which keeps the buffer position aligned for later fields.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterOptionalSequenceTypeTransactionUtxoInput: FfiConverterRustBuffer<kotlin.collections.List<TransactionUtxoInput>?> {
    override fun read(buf: ByteBuffer): List<TransactionUtxoInput>? {
        // get() advances the buffer by one byte whichever branch follows.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeTransactionUtxoInput.read(buf)
    }

    override fun allocationSize(value: List<TransactionUtxoInput>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeTransactionUtxoInput.allocationSize(value)
        }
    }

    override fun write(value: List<TransactionUtxoInput>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeTransactionUtxoInput.write(value, buf)
        }
    }
}
