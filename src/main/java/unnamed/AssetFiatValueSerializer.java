/*
 * kotlinx.serialization serializer for AssetFiatValueData with four required elements, an AssetId
 * and three doubles. deserialize reads elements in whatever order the format gives them, records
 * in a bitmask which ones arrived, and passes that mask with the values to the data constructor;
 * serialize always writes all four in index order. One instance, built in the static block, owns
 * the descriptor that both directions share.
 */
package unnamed;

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

public final class AssetFiatValueSerializer implements GeneratedSerializer {
    /**
     * Created before the descriptor because the descriptor is built with a reference to it.
     */
    public static final AssetFiatValueSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        AssetFiatValueSerializer serializer = new AssetFiatValueSerializer();
        INSTANCE = serializer;
        // The count 4 must match the four addElement calls and the indices 0 to 3 used below;
        // false marks each element as not optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.wallet.core.primitives.AssetFiatValue", serializer, 4);
        generatedDescriptor.addElement("assetId", false);
        generatedDescriptor.addElement("amount", false);
        generatedDescriptor.addElement("price", false);
        generatedDescriptor.addElement("priceChangePercentage24h", false);
        descriptor = (SerialDescriptor)generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = this.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        boolean shoudIContinue = true;
        AssetId assetEntry = null;
        // Elements never read keep these defaults, so only the mask shows whether a 0.0 was
        // decoded or absent.
        double amount = 0.0;
        double price = 0.0;
        double priceChangePercentage24h = 0.0;
        // Bitmask of elements read: 1 assetId, 2 amount, 4 price, 8 the 24h change; input with
        // only assetId and price yields 5.
        int count = 0;
        while (shoudIContinue) {
            int index = decoder2.decodeElementIndex(descriptor);

            // -1 is kotlinx's CompositeDecoder.DECODE_DONE, which ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                count = count | 8;
                                priceChangePercentage24h = decoder2.decodeDoubleElement(descriptor, 3);
                            } else {
                                // Any index outside 0 to 3 goes to Fail.unknownField; null is
                                // returned only if that call returns.
                                Fail.unknownField(index);
                                return null;
                            }
                        } else {
                            count = count | 4;
                            price = decoder2.decodeDoubleElement(descriptor, 2);
                        }
                    } else {
                        count = count | 2;
                        amount = decoder2.decodeDoubleElement(descriptor, 1);
                    }
                } else {
                    count = count | 1;
                    // The earlier assetEntry is passed as the previous value, for the case where
                    // the format supplies this element twice.
                    assetEntry = (AssetId)decoder2.decodeSerializableElement(descriptor, 0, AssetIdSerializer.INSTANCE, (Object)assetEntry);
                }
            } else {
                shoudIContinue = false;
            }
        }

        decoder2.endStructure(descriptor);
        return new AssetFiatValueData(count, assetEntry, amount, price, priceChangePercentage24h);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetFiatValueData assetFiatValueData = (AssetFiatValueData)value;
        SerialDescriptor descriptor = this.descriptor;
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // The element order and serializers here must stay in step with the descriptor and with
        // childSerializers.
        encoder2.encodeSerializableElement(descriptor, 0, AssetIdSerializer.INSTANCE, (Object)assetFiatValueData.assetId);
        encoder2.encodeDoubleElement(descriptor, 1, assetFiatValueData.amount);
        encoder2.encodeDoubleElement(descriptor, 2, assetFiatValueData.price);
        encoder2.encodeDoubleElement(descriptor, 3, assetFiatValueData.priceChangePercentage24h);
        encoder2.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{AssetIdSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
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
}
