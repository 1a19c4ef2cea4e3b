/*
 * Singleton route object: any instance of this class is equal, the hash is a fixed constant, and
 * toString returns WalletRootRoute. Its serializer comes lazily from SerializerLambda case 2 in
 * PUBLICATION mode. Concurrent first calls may each run the initializer, but only one value is
 * kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class WalletRootRouteObject implements Route2 {
    public static final WalletRootRouteObject INSTANCE = new WalletRootRouteObject();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda((byte) 2));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletRootRouteObject)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2036629276;
    }

    public final KSerializer serializer() {
        return (KSerializer) serializerLazy.getValue();
    }

    @Override
    public final String toString() {
        return "WalletRootRoute";
    }
}
