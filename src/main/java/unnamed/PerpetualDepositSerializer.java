/*
 * Serializes PerpetualDeposit as a structure named "perpetual.deposit" with a single required
 * element, assetId, whose value is handled by AssetIdSerializer. One static descriptor, built when
 * the class loads, is shared by deserialize, serialize and getDescriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PerpetualDepositSerializer implements GeneratedSerializer {
    public static final PerpetualDepositSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PerpetualDepositSerializer perpetualDepositSerializer = new PerpetualDepositSerializer();
        INSTANCE = perpetualDepositSerializer;
        // The element count of 1 matches the single addElement call, and assetId takes index 0.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("perpetual.deposit", perpetualDepositSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("assetId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int seen = 0;
        AssetId assetId = null;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // -1 is the end marker returned by decodeElementIndex, and it ends the loop.
            if (index == -1) {
                reading = false;
            } else {
                // Any index other than 0 goes to throwUnknownField; the null return runs only if
                // that call returns normally.
                if (index != 0) {
                    ExceptionHelper.throwUnknownField(index);
                    return null;
                }
                assetId = (AssetId) input.decodeSerializableElement(serialDescriptor, 0, AssetIdSerializer.INSTANCE, assetId);
                // seen becomes 1 once assetId is read and stays 0 if the input ends without it; in
                // that case assetId is still null when passed to the constructor.
                seen = 1;
            }
        }
        input.endStructure(serialDescriptor);
        return new PerpetualDeposit(seen, assetId);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PerpetualDeposit deposit = (PerpetualDeposit) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // assetId is always written, with no check on its value.
        output.encodeSerializableElement(serialDescriptor, 0, AssetIdSerializer.INSTANCE, deposit.assetId);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 of this array matches the assetId element index.
        return new KSerializer[]{AssetIdSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // PerpetualDeposit takes no type parameters, so the library's shared empty array is
        // returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
