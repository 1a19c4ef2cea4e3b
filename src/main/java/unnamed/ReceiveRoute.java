/*
 * Serializable route value carrying one AssetId, with equality, hashing and text form all based on
 * that id.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class ReceiveRoute implements Route2 {
    public static final ReceiveRouteCompanion Companion = new ReceiveRouteCompanion();
    public final AssetId assetId;

    public ReceiveRoute(AssetId assetId) {
        // Throws NullPointerException on a null id, so hashCode never meets a null id from this
        // constructor.
        assetId.getClass();
        this.assetId = assetId;
    }

    /**
     * Called by the serializer with seenFields as a bitmask of the decoded properties; bit 0 must
     * be set for assetId.
     */
    public ReceiveRoute(int seenFields, AssetId assetId) {
        // For example, seenFields 0 lacks bit 0 and throws a missing-field exception that names
        // the descriptor, while seenFields 1 passes.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, ReceiveRouteSerializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; the statement tells the compiler
            // that this path ends here.
            throw null;
        }
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReceiveRoute)) {
            return false;
        }
        ReceiveRoute route = (ReceiveRoute) o;
        return Objects2.equal(this.assetId, route.assetId);
    }

    @Override
    public final int hashCode() {
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return TextJoinerUtil.join(this.assetId, "ReceiveRoute(assetId=", ")");
    }
}
