package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One UTXO spent by a transaction (com.wallet.core.primitives.TransactionUtxoInput): the address
 * that held it and its value as a decimal string. Read and written by TransactionUtxoInputSerializer.
 */
public final class TransactionUtxoInput {
    public final String address;
    public final String value;

    /**
     * Deserialization constructor. Both fields are required (mask 3 = 0b11), otherwise it throws.
     */
    public TransactionUtxoInput(int seenMask, String address, String value) {
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, TransactionUtxoInputSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.address = address;
        this.value = value;
    }
}
