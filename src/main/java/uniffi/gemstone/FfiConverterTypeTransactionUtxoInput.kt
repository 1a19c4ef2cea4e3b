/*
 * Reads and writes a TransactionUtxoInput as its address string followed by its GemBigUint value,
 * with no tag or length for the record itself.
 */
package uniffi.gemstone

import java.nio.ByteBuffer

public object FfiConverterTypeTransactionUtxoInput: FfiConverterRustBuffer<TransactionUtxoInput> {
    override fun read(buf: ByteBuffer): TransactionUtxoInput {
        return TransactionUtxoInput(
            address = FfiConverterString.read(buf),
            value = FfiConverterTypeGemBigUint.read(buf),
        )
    }

    /**
     * The size is the sum of the two field sizes, which matches exactly what write emits.
     */
    override fun allocationSize(value: TransactionUtxoInput) = (
            FfiConverterString.allocationSize(value.address) +
            FfiConverterTypeGemBigUint.allocationSize(value.value)
    )

    override fun write(value: TransactionUtxoInput, buf: ByteBuffer) {
        FfiConverterString.write(value.address, buf)
        FfiConverterTypeGemBigUint.write(value.value, buf)
    }
}
