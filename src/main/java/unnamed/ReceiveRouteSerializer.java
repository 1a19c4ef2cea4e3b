/*
 * Serializes ReceiveRoute with kotlinx.serialization, and one shared INSTANCE serves every use,
 * including the one ReceiveRouteCompanion hands out. The static block builds the descriptor with
 * INSTANCE as its owner, and both directions read and write element 0 with AssetIdSerializer.
 * Decoding must call beginStructure, read element indices until done, then call endStructure.
 */
package unnamed;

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
 * Reads and writes ReceiveRoute as a structure with the single required field assetId.
 */
public final class ReceiveRouteSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block so that INSTANCE is already set when the descriptor is
     * built with it.
     */
    public static final ReceiveRouteSerializer INSTANCE = new ReceiveRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brireria.android.ui.navigation.routes.ReceiveRoute", INSTANCE, 1);
        serialDescriptor.addElement("assetId", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Listed by element index, so entry 0 must stay the serializer that deserialize and
        // serialize use for assetId.
        return new KSerializer[]{AssetIdSerializer.INSTANCE};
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
        AssetId assetId = null;
        // Bit 0 set once assetId was read; the route's constructor rejects a structure without it.
        int seenFields = 0;
        boolean loop = true;
        while (loop) {
            int elementIndex = composite.decodeElementIndex(fd);
            // -1 is CompositeDecoder.DECODE_DONE: the input has no more fields.
            if (elementIndex == -1) {
                loop = false;
            } else if (elementIndex == 0) {
                // If assetId appears twice, each read is assigned, so the last one is kept.
                assetId = (AssetId) composite.decodeSerializableElement(fd, 0, AssetIdSerializer.INSTANCE, assetId);
                seenFields |= 1;
            } else {
                ExceptionHelper.unknownField(elementIndex);
                return null;
            }
        }
        composite.endStructure(fd);
        return new ReceiveRoute(seenFields, assetId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ReceiveRoute route = (ReceiveRoute) value;
        SerialDescriptor fd = descriptor;
        CompositeEncoder composite = encoder.beginStructure(fd);
        // Written unconditionally, because the field is not optional and has no default to skip.
        composite.encodeSerializableElement(fd, 0, AssetIdSerializer.INSTANCE, route.assetId);
        composite.endStructure(fd);
    }
}
