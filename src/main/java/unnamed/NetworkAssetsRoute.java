/*
 * Serializable route value that carries one Chain. Serialization builds it through the mask
 * constructor, and equality and hashing depend only on the chain.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

@Serializable
public final class NetworkAssetsRoute implements Route2 {
    public static final SerializerHolder7 Companion = new SerializerHolder7();
    public static final Lazy[] cachedSerializers;

    public final Chain chain;

    static {
        final SerializerLambda provider = new SerializerLambda((byte) 8);
        // The single lazy serializer slot uses PUBLICATION mode: concurrent first access may
        // compute the value more than once, but every caller sees one published result.
        cachedSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider)};
    }

    public NetworkAssetsRoute(Chain chain) {
        this.chain = chain;
    }

    public NetworkAssetsRoute(int i, Chain chain2) {
        // Bit 0 of the mask means chain was decoded; without that bit, the missing field is
        // reported against the serializer descriptor.
        if (1 == (i & 1)) {
            this.chain = chain2;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, NetworkAssetsRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Chains are compared by reference.
        return this == obj || ((obj instanceof NetworkAssetsRoute) && chain == ((NetworkAssetsRoute) obj).chain);
    }

    @Override
    public final int hashCode() {
        return chain.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkAssetsRoute(chain=" + chain + ')';
    }
}
