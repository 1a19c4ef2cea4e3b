/*
 * Encodes a TransactionsFilter as five fields laid end to end: an optional asset id, a chain list,
 * a transaction-type list, a state list and an optional rank threshold. read, write and
 * allocationSize each walk the fields in that same order. The buffer carries no field names, so
 * reordering any one of them without the others misreads every later field.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionsFilter: FfiConverterRustBuffer<TransactionsFilter> {
    override fun read(buf: ByteBuffer): TransactionsFilter {
        return TransactionsFilter(
            assetId = FfiConverterOptionalTypeAssetId.read(buf),
            chains = FfiConverterSequenceTypeChain.read(buf),
            transactionTypes = FfiConverterSequenceTypeTransactionType.read(buf),
            states = FfiConverterSequenceTypeTransactionState.read(buf),
            assetRankGreaterThan = FfiConverterOptionalInt.read(buf),
        )
    }

    /**
     * Returns the exact byte count that write produces, so the buffer can be sized before writing.
     */
    override fun allocationSize(value: TransactionsFilter) = (
            FfiConverterOptionalTypeAssetId.allocationSize(value.assetId) +
            FfiConverterSequenceTypeChain.allocationSize(value.chains) +
            FfiConverterSequenceTypeTransactionType.allocationSize(value.transactionTypes) +
            FfiConverterSequenceTypeTransactionState.allocationSize(value.states) +
            FfiConverterOptionalInt.allocationSize(value.assetRankGreaterThan)
    )

    override fun write(value: TransactionsFilter, buf: ByteBuffer) {
        FfiConverterOptionalTypeAssetId.write(value.assetId, buf)
        FfiConverterSequenceTypeChain.write(value.chains, buf)
        FfiConverterSequenceTypeTransactionType.write(value.transactionTypes, buf)
        FfiConverterSequenceTypeTransactionState.write(value.states, buf)
        FfiConverterOptionalInt.write(value.assetRankGreaterThan, buf)
    }
}
