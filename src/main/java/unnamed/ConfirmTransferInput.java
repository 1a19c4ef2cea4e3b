/*
 * Immutable pair of transfer data and wallet, compared, hashed and printed by both fields.
 */
package unnamed;

import uniffi.gemstone.GemTransferData;
import uniffi.gemstone.Wallet;

public final class ConfirmTransferInput {
    public final GemTransferData data;
    public final Wallet wallet;

    public ConfirmTransferInput(GemTransferData gemTransferData, Wallet walletId2) {
        this.data = gemTransferData;
        this.wallet = walletId2;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfirmTransferInput)) {
            return false;
        }
        ConfirmTransferInput confirmTransferInput = (ConfirmTransferInput) obj;
        return Objects2.areEqual(this.data, confirmTransferInput.data) && Objects2.areEqual(this.wallet, confirmTransferInput.wallet);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is data's hash times 31 plus the wallet's hash, with 0 for a null wallet; for
        // example, data hash 2 and no wallet give 62. data is dereferenced directly, so it must be
        // non-null here.
        int hashCode = this.data.hashCode() * 31;
        Wallet walletId2 = this.wallet;
        return hashCode + (walletId2 == null ? 0 : walletId2.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ConfirmTransferInput(data=" + this.data + ", wallet=" + this.wallet + ")";
    }
}
