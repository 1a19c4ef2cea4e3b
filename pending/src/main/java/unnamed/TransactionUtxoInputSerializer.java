package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for TransactionUtxoInput with two required string fields, address at index 0 and
 * value at index 1.
 */
public final class TransactionUtxoInputSerializer implements GeneratedSerializer {

    public static final TransactionUtxoInputSerializer INSTANCE = new TransactionUtxoInputSerializer();
    private static final SerialDescriptor descriptor;

    static {

        PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor(
            "com.wallet.core.primitives.TransactionUtxoInput",
            INSTANCE,
            2
        );

        // Adds address, and value elements to the serializer
        serializer.j("address", false);
        serializer.j("value", false);

        descriptor = serializer;
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder decoderInst = decoder.c(desc);
        boolean done = true;
        int bitMask = 0;
        String address = null;
        String value = null;

        while (done) {
            // -1 signals the end of the structure; indexes 0 and 1 map to fields in descriptor
            // order.
            int decoded = decoderInst.j(desc);
            if (decoded == -1) {
                done = false;
                continue;
            }

            if (decoded == 0) {
                address = decoderInst.n(desc, 0);
                // The bitmask records which fields arrived, so the constructor can reject input
                // missing a required field.
                bitMask |= 1;
                continue;
            }

            if (decoded == 1) {
                value = decoderInst.n(desc, 1);
                bitMask |= 2;
                continue;
            }

            // An unknown index raises an error; the return is never meant to be reached.
            ExceptionHelper.c(decoded);
            return null;
        }

        // The composite must be ended after the loop so the decoder can verify that the structure
        // closed.
        decoderInst.b(desc);
        return new TransactionUtxoInput(bitMask, address, value);
    }
    
    @Override
    public final void serialize(Encoder encoder, Object value) {
        TransactionUtxoInput input = (TransactionUtxoInput)value;
        input.getClass();
        SerialDescriptor desc = descriptor;
        PrimitiveWriter writer = encoder.c(desc);
        writer.w(desc, 0, input.address);
        writer.w(desc, 1, input.value);
        writer.b(desc);
    }

}
