/*
 * Serializable navigation route for picking a swap asset, holding the swap side and optional pay
 * and receive asset ids. The static block prepares the child serializers. The second constructor
 * is the one deserialization uses, and it rejects input that lacks any of the three fields. equals
 * and hashCode cover all three fields, and a null asset id equals only another null.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import uniffi.gemstone.GemSwapSide;

@Serializable
public final class SwapSelectRoute implements Route2 {

    public static final SwapSelectRouteCompanion Companion = new SwapSelectRouteCompanion();
    /**
     * Only slot 0 holds a lazy serializer, built on first use by InitializerLambda 23; PUBLICATION
     * mode lets racing threads each run the initializer and keeps the first result published.
     */
    public static final Lazy[] $childSerializers;
    public final GemSwapSide itemType;
    public final AssetId payAssetId;
    public final AssetId receiveAssetId;

    static {
        InitializerLambda supplier = new InitializerLambda((byte) 23);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] array = new Lazy[3];
        array[0] = LazyKt.lazy(mode, supplier);
        array[1] = null;
        array[2] = null;
        $childSerializers = array;
    }

    public SwapSelectRoute(GemSwapSide itemType, AssetId payAssetId, AssetId receiveAssetId) {
        this.itemType = itemType;
        this.payAssetId = payAssetId;
        this.receiveAssetId = receiveAssetId;
    }

    /**
     * seen has one bit per field in declaration order, and all three bits must be set. Example:
     * seen 5 (bits 0 and 2) gives 5 & 7 = 5, not 7, so the missing-field exception is thrown for
     * payAssetId.
     */
    public SwapSelectRoute(int seen, GemSwapSide itemType, AssetId payAssetId, AssetId receiveAssetId) {
        if (7 == (seen & 7)) {
            this.itemType = itemType;
            this.payAssetId = payAssetId;
            this.receiveAssetId = receiveAssetId;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, SwapSelectRouteSerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above always throws; the throw only ends the branch
            // for the compiler.
            throw null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SwapSelectRoute) {
            SwapSelectRoute route = (SwapSelectRoute) other;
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
        // itemType is dereferenced directly, while a null asset id contributes 0.
        int result = (this.itemType.hashCode() * 31 + (this.payAssetId == null ? 0 : this.payAssetId.hashCode())) * 31 + (this.receiveAssetId == null ? 0 : this.receiveAssetId.hashCode());
        return result;
    }

    public String toString() {
        return "SwapSelectRoute(itemType=" + this.itemType + ", payAssetId=" + this.payAssetId + ", receiveAssetId=" + this.receiveAssetId + ")";
    }
}
