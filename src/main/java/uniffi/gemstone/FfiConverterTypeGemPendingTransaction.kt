/*
 * Serializes a GemPendingTransaction as its wallet id string followed by its transaction, and
 * read, write and allocationSize all handle the two fields in that order. The size is the sum of
 * the two fields' sizes, with no tag or prefix added here.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

object FfiConverterTypeGemPendingTransaction: FfiConverterRustBuffer<GemPendingTransaction> {
    override fun read(buf: ByteBuffer): GemPendingTransaction {
        return GemPendingTransaction(
            FfiConverterString.read(buf),
            FfiConverterTypeTransaction.read(buf),
        )
    }

    override fun allocationSize(value: GemPendingTransaction) = (
            FfiConverterString.allocationSize(value.walletId)
                    + FfiConverterTypeTransaction.allocationSize(value.transaction)
            )

    override fun write(value: GemPendingTransaction, buf: ByteBuffer) {
        FfiConverterString.write(value.walletId, buf)
        FfiConverterTypeTransaction.write(value.transaction, buf)
    }
}
