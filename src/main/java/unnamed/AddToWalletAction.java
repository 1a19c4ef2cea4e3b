/*
 * Wraps an AssetId as an asset action with value equality: two instances are equal when their
 * asset ids are equal. The hash is the asset id's hash, which keeps it consistent with equals.
 * toString renders AddToWallet(assetId=…) through oa2.l.
 */
package unnamed;

public final class AddToWalletAction implements AssetAction {
    public final AssetId assetId;

    public AddToWalletAction(AssetId assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AddToWalletAction) {
            AddToWalletAction addToWalletAction = (AddToWalletAction) obj;
            if (this.assetId.equals(addToWalletAction.assetId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return oa2.l(this.assetId, "AddToWallet(assetId=", ")");
    }
}
