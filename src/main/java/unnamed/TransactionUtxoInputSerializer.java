/*
 * kotlinx.serialization serializer for TransactionUtxoInput, a structure with two required string
 * fields, address and value. The descriptor is built once, statically. serialize writes both
 * fields in index order. deserialize reads the elements in whatever order the decoder reports
 * them, records which ones it saw in a bitmask, and hands that mask to the TransactionUtxoInput
 * constructor.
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

public final class TransactionUtxoInputSerializer implements GeneratedSerializer {

    public static final TransactionUtxoInputSerializer INSTANCE = new TransactionUtxoInputSerializer();
    private static final SerialDescriptor descriptor;

    static {

        // The element count 2 must match the two addElement calls below, and indices 0 and 1
        // follow their order.
        PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor(
            "com.wallet.core.primitives.TransactionUtxoInput",
            INSTANCE,
            2
        );

        // Adds address, and value elements to the serializer
        serializer.addElement("address", false);
        // The false flag declares each element required, not optional.
        serializer.addElement("value", false);

        descriptor = serializer;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The class has no type parameters. */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order follows the element indices: address and value both use the string serializer.
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoderInst = decoder.beginStructure(desc);
        boolean done = true;
        int bitMask = 0;
        String address = null;
        String value = null;

        // The loop ends when decodeElementIndex returns -1, which marks the end of the structure.
        while (done) {
            int decoded = decoderInst.decodeElementIndex(desc);
            if (decoded == -1) {
                done = false;
                continue;
            }

            // Bit 1 records address and bit 2 records value; input holding only value gives
            // bitMask 2, and input holding both gives 3.
            if (decoded == 0) {
                address = decoderInst.decodeStringElement(desc, 0);
                bitMask |= 1;
                continue;
            }

            if (decoded == 1) {
                value = decoderInst.decodeStringElement(desc, 1);
                bitMask |= 2;
                continue;
            }

            // An index other than 0 or 1 is passed to Fail.unknownField, and the method returns
            // null without ending the structure.
            Fail.unknownField(decoded);
            return null;
        }

        decoderInst.endStructure(desc);
        // The bitmask tells the constructor which fields were actually decoded; a field that never
        // appeared is passed as null.
        return new TransactionUtxoInput(bitMask, address, value);
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        TransactionUtxoInput input = (TransactionUtxoInput)value;
        // A null value throws NullPointerException here, before anything is written.
        input.getClass();
        SerialDescriptor desc = descriptor;
        CompositeEncoder writer = encoder.beginStructure(desc);
        writer.encodeStringElement(desc, 0, input.address);
        writer.encodeStringElement(desc, 1, input.value);
        writer.endStructure(desc);
    }

}
