/*
 * Converts NetworkAssetsRoute to and from a one-element structure whose only element, chain, is
 * required. The chain's serializer is never referenced directly. Every path takes it from the
 * route's cachedSerializers lazy array at index 0, so decoding, encoding and childSerializers all
 * use the same instance, built on first use. Decoding tracks whether chain arrived in a one-bit
 * mask and passes that mask to the route's constructor along with the value.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reads and writes NetworkAssetsRoute as a structure with the single required field chain, whose
 * serializer is the route's lazily built child serializer.
 */
public final class NetworkAssetsRouteSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor is given a non-null serializer.
     */
    public static final NetworkAssetsRouteSerializer INSTANCE = new NetworkAssetsRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brireria.android.ui.navigation.routes.NetworkAssetsRoute", INSTANCE, 1);
        // False makes chain a required element with no default value.
        serialDescriptor.addElement("chain", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Calling getValue builds the lazy serializer on the first call; later calls return the
        // same one.
        return new KSerializer[]{(KSerializer) NetworkAssetsRoute.cachedSerializers[0].getValue()};
    }

    /** The route has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor fd = descriptor;
        CompositeDecoder composite = decoder.beginStructure(fd);
        Lazy[] lazyArr = NetworkAssetsRoute.cachedSerializers;
        Chain chain = null;
        // Bit 0 set once chain was read; the route's constructor rejects a structure without it.
        int seenFields = 0;
        boolean loop = true;
        while (loop) {
            // Returns -1 once the input structure is exhausted; otherwise it returns the index of
            // the next element present.
            int elementIndex = composite.decodeElementIndex(fd);
            if (elementIndex == -1) {
                loop = false;
            } else if (elementIndex == 0) {
                // If the input repeats chain, the later element is decoded with the earlier value
                // passed in as the previous value, and the mask stays 1.
                chain = (Chain) composite.decodeSerializableElement(fd, 0, (KSerializer) lazyArr[0].getValue(), chain);
                seenFields |= 1;
            } else {
                // Index 0 is the only element, so any other index is handed to the helper and
                // nothing is built.
                ExceptionHelper.unknownField(elementIndex);
                return null;
            }
        }
        composite.endStructure(fd);
        // Input without chain arrives here with seenFields 0 and chain still null; the constructor
        // gets both.
        return new NetworkAssetsRoute(seenFields, chain);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        NetworkAssetsRoute route = (NetworkAssetsRoute) value;
        SerialDescriptor fd = descriptor;
        CompositeEncoder composite = encoder.beginStructure(fd);
        // Uses the same lazily built serializer as deserialize, so a route written here reads back
        // through it.
        composite.encodeSerializableElement(fd, 0, (KSerializer) NetworkAssetsRoute.cachedSerializers[0].getValue(), route.chain);
        composite.endStructure(fd);
    }
}
