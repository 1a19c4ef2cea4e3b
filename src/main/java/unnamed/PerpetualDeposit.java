package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The asset a perpetual deposit is made in; serialized as "perpetual.deposit" by
 * PerpetualDepositSerializer, whose single required element is assetId.
 */
public final class PerpetualDeposit {
    public final AssetId assetId;

    public PerpetualDeposit(AssetId assetId) {
        this.assetId = assetId;
    }

    /**
     * Deserialization path; bit 0 of seen marks assetId, and without it a missing-field error is
     * thrown.
     */
    public PerpetualDeposit(int seen, AssetId assetId) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, PerpetualDepositSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PerpetualDeposit)) {
            return false;
        }
        return Objects2.equal(this.assetId, ((PerpetualDeposit) o).assetId);
    }

    @Override
    public final int hashCode() {
        return this.assetId == null ? 0 : this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return "PerpetualDeposit(assetId=" + this.assetId + ")";
    }
}
