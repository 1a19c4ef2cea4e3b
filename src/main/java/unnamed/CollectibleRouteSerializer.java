/*
 * Converts a CollectibleRoute to and from a kotlinx.serialization structure with one required
 * string element, nftAssetId. A single INSTANCE and a descriptor built once in the static block
 * are shared by every call. deserialize accepts elements in whatever order the decoder reports
 * them, and serialize writes the one element.
 */
package unnamed;

import com.brireria.android.ui.navigation.routes.CollectibleRoute;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class CollectibleRouteSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is initialized first and is non-null when the static
     * block passes it to the descriptor constructor.
     */
    public static final CollectibleRouteSerializer INSTANCE = new CollectibleRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor fd = descriptor;
        CompositeDecoder composite = decoder.beginStructure(fd);
        boolean loop = true;
        String id = null;
        int seenFields = 0;
        while (loop) {
            // -1 is CompositeDecoder.DECODE_DONE; any index other than 0 means the input has an
            // element this descriptor does not declare.
            int elementIndex = composite.decodeElementIndex(fd);
            switch (elementIndex) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    id = composite.decodeStringElement(fd, 0);
                    // Bit mask of decoded elements; if nftAssetId never appears, it stays 0, id
                    // stays null, and both go to the CollectibleRoute constructor as they are.
                    seenFields = 1;
                    break;
                default:
                    ExceptionHelper.throwUnknownIndex(elementIndex);
                    return null;
            }
        }
        composite.endStructure(fd);
        return new CollectibleRoute(seenFields, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CollectibleRoute collectibleRoute = (CollectibleRoute) value;
        // A null value throws NullPointerException here, before anything is written.
        collectibleRoute.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 0, collectibleRoute.nftAssetId);
        beginStructure.endStructure(serialDescriptor);
    }

    /** The route has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One serializer per descriptor element, in element order.
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brireria.android.ui.navigation.routes.CollectibleRoute", INSTANCE, 1);
        // false marks the element as not optional.
        serialDescriptor.addElement("nftAssetId", false);
        descriptor = serialDescriptor;
    }
}
