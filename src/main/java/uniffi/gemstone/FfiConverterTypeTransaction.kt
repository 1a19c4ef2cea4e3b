/*
 * Serializes a Transaction as nineteen fields written one after another, each through its own
 * converter. The fields are strings, optional strings, enum converters for type, state and
 * direction, big unsigned ints for fee and value, optional UTXO input lists, optional JSON
 * metadata and a UTC timestamp. read builds the object from positional arguments, allocationSize
 * adds up the size of every field, and write emits the fields. All three must list the fields in
 * exactly the same order, because the bytes carry no field names.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransaction: FfiConverterRustBuffer<Transaction> {
    override fun read(buf: ByteBuffer): Transaction {
        // The nineteen arguments are positional. The four leading strings (id, assetId, from, to)
        // share a converter, and so do the several optional strings, so a misordered read still
        // compiles and produces wrong data instead of failing.
        return Transaction(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeTransactionType.read(buf),
            FfiConverterTypeTransactionState.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterString.read(buf),
            FfiConverterTypeGemBigUint.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeTransactionDirection.read(buf),
            FfiConverterOptionalSequenceTypeTransactionUtxoInput.read(buf),
            FfiConverterOptionalSequenceTypeTransactionUtxoInput.read(buf),
            FfiConverterOptionalTypeGemJsonValue.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeDateTimeUtc.read(buf),
        )
    }

    /**
     * The sum covers every field in the same order as write. A field written in write but left out
     * of this sum would give a size smaller than the number of bytes write emits.
     */
    override fun allocationSize(value: Transaction) = (
            FfiConverterString.allocationSize(value.id) +
            FfiConverterString.allocationSize(value.assetId) +
            FfiConverterString.allocationSize(value.from) +
            FfiConverterString.allocationSize(value.to) +
            FfiConverterOptionalString.allocationSize(value.contract) +
            FfiConverterTypeTransactionType.allocationSize(value.transactionType) +
            FfiConverterTypeTransactionState.allocationSize(value.state) +
            FfiConverterOptionalString.allocationSize(value.blockNumber) +
            FfiConverterOptionalString.allocationSize(value.sequence) +
            FfiConverterTypeGemBigUint.allocationSize(value.fee) +
            FfiConverterString.allocationSize(value.feeAssetId) +
            FfiConverterTypeGemBigUint.allocationSize(value.value) +
            FfiConverterOptionalString.allocationSize(value.memo) +
            FfiConverterTypeTransactionDirection.allocationSize(value.direction) +
            FfiConverterOptionalSequenceTypeTransactionUtxoInput.allocationSize(value.utxoInputs) +
            FfiConverterOptionalSequenceTypeTransactionUtxoInput.allocationSize(value.utxoOutputs) +
            FfiConverterOptionalTypeGemJsonValue.allocationSize(value.metadata) +
            FfiConverterOptionalString.allocationSize(value.data) +
            FfiConverterTypeDateTimeUtc.allocationSize(value.createdAt)
    )

    override fun write(value: Transaction, buf: ByteBuffer) {
            FfiConverterString.write(value.id, buf)
            FfiConverterString.write(value.assetId, buf)
            FfiConverterString.write(value.from, buf)
            FfiConverterString.write(value.to, buf)
            FfiConverterOptionalString.write(value.contract, buf)
            FfiConverterTypeTransactionType.write(value.transactionType, buf)
            FfiConverterTypeTransactionState.write(value.state, buf)
            FfiConverterOptionalString.write(value.blockNumber, buf)
            FfiConverterOptionalString.write(value.sequence, buf)
            // fee and value are both big unsigned ints with feeAssetId between them, so only their
            // positions identify which is which.
            FfiConverterTypeGemBigUint.write(value.fee, buf)
            FfiConverterString.write(value.feeAssetId, buf)
            FfiConverterTypeGemBigUint.write(value.value, buf)
            FfiConverterOptionalString.write(value.memo, buf)
            FfiConverterTypeTransactionDirection.write(value.direction, buf)
            // Both UTXO lists go through the same optional-sequence converter, so inputs and
            // outputs are told apart only by their position.
            FfiConverterOptionalSequenceTypeTransactionUtxoInput.write(value.utxoInputs, buf)
            FfiConverterOptionalSequenceTypeTransactionUtxoInput.write(value.utxoOutputs, buf)
            FfiConverterOptionalTypeGemJsonValue.write(value.metadata, buf)
            FfiConverterOptionalString.write(value.data, buf)
            FfiConverterTypeDateTimeUtc.write(value.createdAt, buf)
    }
}
