/*
 * kotlinx.serialization serializer for RecipientRoute, with three elements: assetId, which is
 * required, and nft and payment, which are optional and nullable. deserialize loops over
 * decodeElementIndex, decodes each element with its child serializer, and records the ones seen in
 * a bitmask passed to the RecipientRoute constructor. serialize always writes assetId and writes
 * the optional elements only when they are set or the format asks for defaults. Element indices 0
 * to 2 must match across the static descriptor, deserialize, serialize and childSerializers.
 */
package unnamed;

import uniffi.gemstone.GemPaymentRecipient;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RecipientRouteSerializer implements GeneratedSerializer {
    public static final RecipientRouteSerializer INSTANCE = new RecipientRouteSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize( Decoder decoder )
    {
        SerialDescriptor descriptor = RecipientRouteSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The payment serializer is read from slot 2 of RecipientRoute's lazy childSerializers
        // array; the other two elements use singleton serializers directly.
        Lazy[] lazyArr = RecipientRoute.childSerializers;
        AssetId entry = null;
        // Mask of elements seen: 1 for assetId, 2 for nft, 4 for payment. For example, input
        // holding only assetId and payment yields 1 | 4 = 5, which is passed to the constructor.
        int index = 0;
        NftData nftData = null;
        GemPaymentRecipient payment = null;
        boolean reading = true;
        while (reading) {
            // Returns -1 when no elements remain. Elements may arrive in any order the format
            // chooses, so each branch can run at any point in the loop.
            int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if ( elementIndex != 0 ) {
                    if ( elementIndex != 1 ) {
                        if ( elementIndex == 2 ) {
                            // The current value is passed as the previous value, as the decoder
                            // API expects.
                            payment = (GemPaymentRecipient) beginStructure.decodeNullableSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), payment);
                            index |= 4;
                        } else {
                            // Any index outside 0 to 2 goes to ExceptionHelper.unknownField, and
                            // deserialize then returns null.
                            ExceptionHelper.unknownField(elementIndex);
                            return null;
                        }
                    } else {
                        nftData = (NftData) beginStructure.decodeNullableSerializableElement(descriptor, 1, NftDataSerializer.INSTANCE, nftData);
                        index |= 2;
                    }
                } else {
                    entry = (AssetId) beginStructure.decodeSerializableElement(descriptor, 0, AssetReferenceSerializer.INSTANCE, entry);
                    index |= 1;
                }
            } else {
                reading = false;
            }
        }
        // Closes the structure opened above once the decoder reports no more elements.
        beginStructure.endStructure(descriptor);
        return new RecipientRoute(index, entry, nftData, payment);
    }

    @Override
    public final void serialize( Encoder encoder, Object obj )
    {
        RecipientRoute route = (RecipientRoute) obj;
        // Fails with NullPointerException on a null route before anything is written.
        route.getClass();
        SerialDescriptor descriptor = RecipientRouteSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = RecipientRoute.childSerializers;
        composite.encodeSerializableElement(descriptor, 0, AssetReferenceSerializer.INSTANCE, route.assetId);
        // A null nft is left out unless the format's shouldEncodeElementDefault asks for default
        // values to be written.
        if ( composite.shouldEncodeElementDefault(descriptor, 1) || route.nft != null ) {
            composite.encodeNullableSerializableElement(descriptor, 1, NftDataSerializer.INSTANCE, route.nft);
        }
        if ( composite.shouldEncodeElementDefault(descriptor, 2) || route.payment != null ) {
            composite.encodeNullableSerializableElement(descriptor, 2, (KSerializer) lazyArr[2].getValue(), route.payment);
        }
        composite.endStructure(descriptor);
    }

    static {
        // The trailing 3 is the element count. Each addElement flag marks the element as optional,
        // and the order of these calls fixes the indices used in the methods below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brireria.android.ui.navigation.routes.RecipientRoute", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("assetId", false);
        pluginGeneratedSerialDescriptor.addElement("nft", true);
        pluginGeneratedSerialDescriptor.addElement("payment", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        Lazy[] lazyArr = RecipientRoute.childSerializers;
        // Elements 1 and 2 are wrapped as nullable to match the nullable decode and encode calls
        // for them.
        return new KSerializer[]{AssetReferenceSerializer.INSTANCE, SerializerUtils.nullable(NftDataSerializer.INSTANCE), SerializerUtils.nullable((KSerializer) lazyArr[2].getValue())};
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
}
