/*
 * kotlinx.serialization serializer for AssetPrice with four required elements in fixed order:
 * assetId, price, priceChangePercentage24h and updatedAt. A single descriptor, built once in the
 * static block, drives both directions. Decoding reads elements in whatever order the decoder
 * reports, records each one in a bit mask and passes the mask to the AssetPrice constructor.
 * Encoding writes all four in index order.
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AssetPriceSerializer implements GeneratedSerializer {

    public static final AssetPriceSerializer INSTANCE = new AssetPriceSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // The element order here fixes the indices used in deserialize, serialize and
        // childSerializers; false marks each element as not optional.
        final PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.wallet.core.primitives.AssetPrice", INSTANCE, 4);
        generated.addElement("assetId", false);
        generated.addElement("price", false);
        generated.addElement("priceChangePercentage24h", false);
        generated.addElement("updatedAt", false);
        descriptor = generated;
    }

    /** The class has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder decoder2 = decoder.beginStructure(desc);
        // Keeps the loop running until decodeElementIndex returns -1 for the end of the structure.
        boolean member$iv = true;
        // Seen mask: bit 0 assetId, bit 1 price, bit 2 priceChangePercentage24h, bit 3 updatedAt.
        // All four read gives 0xF; a missing price gives 0xD, which the constructor receives as
        // is.
        int index$iv = 0;
        AssetId assetId = null;
        // Defaults of 0 stand in for elements never read; the mask, not these values, tells which
        // ones were present.
        double n = 0.0;
        double n2 = 0.0;
        long updatedAt = 0L;
        while (member$iv) {
            final int index = decoder2.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    member$iv = false;
                    break;
                case 0:
                    assetId = (AssetId)decoder2.decodeSerializableElement(desc, 0, AssetIdSerializer.INSTANCE, assetId);
                    index$iv |= 0x1;
                    break;
                case 1:
                    n = decoder2.decodeDoubleElement(desc, 1);
                    index$iv |= 0x2;
                    break;
                case 2:
                    n2 = decoder2.decodeDoubleElement(desc, 2);
                    index$iv |= 0x4;
                    break;
                case 3:
                    // updatedAt is read through LongSerializer as a boxed value and unboxed via
                    // Number.
                    updatedAt = ((Number)decoder2.decodeSerializableElement(desc, 3, LongSerializer.INSTANCE, updatedAt)).longValue();
                    index$iv |= 0x8;
                    break;
                default:
                    // Any index outside 0 to 3 goes to unknownField, and null is returned after
                    // that call.
                    ExceptionHelper.unknownField(index);
                    return null;
            }
        }
        // Runs only after the loop ends, and before the object is built from the collected values.
        decoder2.endStructure(desc);
        return new AssetPrice(index$iv, assetId, n, n2, updatedAt);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final AssetPrice price = (AssetPrice)value;
        // Makes a null value throw NullPointerException before the structure is opened.
        price.getClass();
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeSerializableElement(desc, 0, AssetIdSerializer.INSTANCE, price.assetId);
        composite.encodeDoubleElement(desc, 1, price.price);
        composite.encodeDoubleElement(desc, 2, price.priceChangePercentage24h);
        composite.encodeSerializableElement(desc, 3, LongSerializer.INSTANCE, price.updatedAt);
        composite.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Indices must match the descriptor: 0 assetId, 1 and 2 the doubles, 3 updatedAt.
        final KSerializer[] serializers = new KSerializer[4];
        serializers[0] = AssetIdSerializer.INSTANCE;
        serializers[2] = serializers[1] = DoubleSerializer.INSTANCE;
        serializers[3] = LongSerializer.INSTANCE;
        return serializers;
    }

}
