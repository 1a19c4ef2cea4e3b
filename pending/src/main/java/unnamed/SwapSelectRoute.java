package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serializable route to the swap asset picker, holding the pair type and both asset ids.
 */
@ur8
public final class SwapSelectRoute implements Route2 {

    public static final SwapSelectRouteCompanion Companion = new SwapSelectRouteCompanion();
    public static final dc5[] $childSerializers;
    public final AssetPair itemType;
    public final AssetId payAssetId;
    public final AssetId receiveAssetId;

    static {
        InitializerLambda supplier = new InitializerLambda((byte) 23);
        xg5 mode = xg5.PUBLICATION;
        dc5[] array = new dc5[3];
        // Only the first property has a lazily built child serializer; the asset ids need none.
        array[0] = ci3.C(mode, supplier);
        array[1] = null;
        array[2] = null;
        $childSerializers = array;
    }

    public SwapSelectRoute(AssetPair itemType, AssetId payAssetId, AssetId receiveAssetId) {
        this.itemType = itemType;
        this.payAssetId = payAssetId;
        this.receiveAssetId = receiveAssetId;
    }

    /**
     * Deserialization constructor: all three low bits of seen must be set, one per field, or it
     * reports the missing fields and throws.
     */
    public SwapSelectRoute(int seen, AssetPair itemType, AssetId payAssetId, AssetId receiveAssetId) {
        if (7 == (seen & 7)) {
            this.itemType = itemType;
            this.payAssetId = payAssetId;
            this.receiveAssetId = receiveAssetId;
        } else {
            CommonHelpers.throwMissingFields(seen, 7, SwapSelectRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SwapSelectRoute) {
            SwapSelectRoute route = (SwapSelectRoute) other;
            // The pair type is compared by identity, so it must be a singleton or an enum value.
            if (this.itemType != route.itemType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.payAssetId, route.payAssetId)) {
                return false;
            }
            if (Intrinsics.areEqual(this.receiveAssetId, route.receiveAssetId)) {
                return true;
            }
        }
        return false;
    }

    public int hashCode() {
        // Asset ids may be null and hash as 0; itemType must not be null.
        int result = (this.itemType.hashCode() * 31 + (this.payAssetId == null ? 0 : this.payAssetId.hashCode())) * 31 + (this.receiveAssetId == null ? 0 : this.receiveAssetId.hashCode());
        return result;
    }

    public String toString() {
        return "SwapSelectRoute(itemType=" + this.itemType + ", payAssetId=" + this.payAssetId + ", receiveAssetId=" + this.receiveAssetId + ")";
    }
}
