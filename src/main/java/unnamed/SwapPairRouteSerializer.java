/*
 * Reads and writes SwapPairRoute as a kotlinx.serialization structure with two elements, from and
 * to. A single shared instance serves both directions, and its descriptor is built once. Decoding
 * accepts the elements in whatever order the decoder reports them and records which ones arrived.
 * Encoding always writes both in index order.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Reads and writes SwapPairRoute as a structure with the two required, nullable asset fields
 * from and to (each in its identifier text form).
 */
public final class SwapPairRouteSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in source order, so INSTANCE must stay above the static block,
     * which passes it to the descriptor; after a swap the descriptor would get null.
     */
    public static final SwapPairRouteSerializer INSTANCE = new SwapPairRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is declared with exactly two elements; passing false to addElement marks
        // each as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brireria.android.ui.navigation.routes.SwapPairRoute", INSTANCE, 2);
        serialDescriptor.addElement("from", false);
        serialDescriptor.addElement("to", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor fd = descriptor;
        CompositeDecoder composite = decoder.beginStructure(fd);
        // The nullable wrapper lets an explicit null decode to a null AssetId instead of failing.
        KSerializer assetSerializer = BuiltinSerializersKt.getNullable(AssetIdSerializer.INSTANCE);
        AssetId from = null;
        AssetId to = null;
        // Bit 0 marks from as read, bit 1 to; the route constructor rejects a missing one.
        int seenFields = 0;
        boolean loop = true;
        while (loop) {
            int elementIndex = composite.decodeElementIndex(fd);
            switch (elementIndex) {
                // -1 is the decoder's done marker, which ends the loop.
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The value read so far is passed as the previous value, so a repeated key
                    // decodes again and the bit stays set.
                    from = (AssetId) composite.decodeNullableSerializableElement(fd, 0, assetSerializer, from);
                    seenFields |= 1;
                    break;
                case 1:
                    to = (AssetId) composite.decodeNullableSerializableElement(fd, 1, assetSerializer, to);
                    seenFields |= 2;
                    break;
                default:
                    // Any other index, including the unknown-name marker -3, goes to
                    // throwUnknownIndex, and decoding yields null.
                    ExceptionHelper.throwUnknownIndex(elementIndex);
                    return null;
            }
        }
        composite.endStructure(fd);
        // With both elements read, seenFields is 3; a structure with only from gives 1.
        return new SwapPairRoute(seenFields, from, to);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SwapPairRoute route = (SwapPairRoute) value;
        SerialDescriptor fd = descriptor;
        CompositeEncoder composite = encoder.beginStructure(fd);
        // A null asset is written as the format's null marker, and any other asset goes through
        // AssetIdSerializer.
        composite.encodeNullableSerializableElement(fd, 0, AssetIdSerializer.INSTANCE, route.from);
        composite.encodeNullableSerializableElement(fd, 1, AssetIdSerializer.INSTANCE, route.to);
        composite.endStructure(fd);
    }

    /** The route has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries follow the descriptor's element order, and both are nullable to match the
        // decode path.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(AssetIdSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AssetIdSerializer.INSTANCE)};
    }
}
