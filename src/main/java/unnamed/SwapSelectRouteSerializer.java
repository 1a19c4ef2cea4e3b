/*
 * Reads and writes SwapSelectRoute as a kotlinx.serialization structure with three elements:
 * itemType, payAssetId and receiveAssetId. itemType is handled by the first entry of the route's
 * lazily built $childSerializers array. The two asset ids share a nullable AssetIdSerializer.
 * Decoding records each element read in a bit mask and hands that mask to the route's constructor.
 * Encoding always writes all three in index order.
 */
package unnamed;

import kotlin.Lazy;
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
import uniffi.gemstone.GemSwapSide;

/**
 * Reads and writes SwapSelectRoute as a structure with three required fields: itemType (through
 * the route's lazily built child serializer) and the nullable asset ids payAssetId and
 * receiveAssetId (each in its identifier text form).
 */
public final class SwapSelectRouteSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must stay above the static block, because the descriptor is built with it and Java
     * runs static initializers in source order.
     */
    public static final SwapSelectRouteSerializer INSTANCE = new SwapSelectRouteSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Three elements, none optional; their indices, 0 to 2, are the ones the decode switch and
        // the encoder use.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brireria.android.ui.navigation.routes.SwapSelectRoute", INSTANCE, 3);
        serialDescriptor.addElement("itemType", false);
        serialDescriptor.addElement("payAssetId", false);
        serialDescriptor.addElement("receiveAssetId", false);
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
        // Entry 0 holds itemType's serializer; getValue builds it on first use and reuses it
        // afterwards.
        Lazy[] lazyArr = SwapSelectRoute.$childSerializers;
        KSerializer assetSerializer = BuiltinSerializersKt.getNullable(AssetIdSerializer.INSTANCE);
        GemSwapSide itemType = null;
        AssetId payAssetId = null;
        AssetId receiveAssetId = null;
        // Bits 0, 1 and 2 mark itemType, payAssetId and receiveAssetId as read; the route's
        // constructor rejects a structure without all three.
        int seenFields = 0;
        boolean loop = true;
        while (loop) {
            int elementIndex = composite.decodeElementIndex(fd);
            switch (elementIndex) {
                // The done marker -1 ends the loop once the decoder has no more elements.
                case -1:
                    loop = false;
                    break;
                case 0:
                    // itemType is decoded without the nullable wrapper, so a null in the input
                    // fails here instead of producing a null side.
                    itemType = (GemSwapSide) composite.decodeSerializableElement(fd, 0, (KSerializer) lazyArr[0].getValue(), itemType);
                    seenFields |= 1;
                    break;
                case 1:
                    payAssetId = (AssetId) composite.decodeNullableSerializableElement(fd, 1, assetSerializer, payAssetId);
                    seenFields |= 2;
                    break;
                case 2:
                    // The asset ids accept null, and the value read so far is passed in if a key
                    // repeats.
                    receiveAssetId = (AssetId) composite.decodeNullableSerializableElement(fd, 2, assetSerializer, receiveAssetId);
                    seenFields |= 4;
                    break;
                default:
                    // Other indices, such as the unknown-name marker -3, go to throwUnknownIndex,
                    // and decoding yields null.
                    ExceptionHelper.throwUnknownIndex(elementIndex);
                    return null;
            }
        }
        composite.endStructure(fd);
        // With all three read, seenFields is 1|2|4 = 7; input without receiveAssetId gives 3.
        return new SwapSelectRoute(seenFields, itemType, payAssetId, receiveAssetId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SwapSelectRoute route = (SwapSelectRoute) value;
        SerialDescriptor fd = descriptor;
        CompositeEncoder composite = encoder.beginStructure(fd);
        // itemType is written with the same lazy serializer that decoding reads it with, so the
        // two directions stay symmetric.
        composite.encodeSerializableElement(fd, 0, (KSerializer) SwapSelectRoute.$childSerializers[0].getValue(), route.itemType);
        composite.encodeNullableSerializableElement(fd, 1, AssetIdSerializer.INSTANCE, route.payAssetId);
        composite.encodeNullableSerializableElement(fd, 2, AssetIdSerializer.INSTANCE, route.receiveAssetId);
        composite.endStructure(fd);
    }

    /** The route has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries are listed in element order: itemType's lazy serializer, then the two
        // nullable asset id serializers.
        return new KSerializer[]{(KSerializer) SwapSelectRoute.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(AssetIdSerializer.INSTANCE), BuiltinSerializersKt.getNullable(AssetIdSerializer.INSTANCE)};
    }
}
