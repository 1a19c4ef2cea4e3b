package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for a record with one required field, assetId, at index 0.
 */
public final class PerpetualDepositSerializer implements a54 {
    public static final PerpetualDepositSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PerpetualDepositSerializer perpetualDepositSerializer = new PerpetualDepositSerializer();
        INSTANCE = perpetualDepositSerializer;
        // The descriptor has a single element, so any index other than 0 or -1 is rejected.
        v47 pluginGeneratedSerialDescriptor = new v47("perpetual.deposit", perpetualDepositSerializer, 1);
        pluginGeneratedSerialDescriptor.j("assetId", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(ij2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        nw1 input = decoder.c(serialDescriptor);
        boolean reading = true;
        // Mask is 1 once assetId was read, 0 if the input had no fields; the constructor checks
        // it.
        int seen = 0;
        AssetId assetId = null;
        while (reading) {
            int index = input.j(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else {
                // Unknown indexes throw; the null return after the throw is never reached
                // normally.
                if (index != 0) {
                    ExceptionHelper.throwUnknownField(index);
                    return null;
                }
                assetId = (AssetId) input.r(serialDescriptor, 0, AssetReferenceSerializer.INSTANCE, assetId);
                // A repeated assetId overwrites the earlier value; the mask stays 1.
                seen = 1;
            }
        }
        input.b(serialDescriptor);
        return new PerpetualDeposit(seen, assetId);
    }

    @Override
    public final void b(q53 encoder, Object value) {
        PerpetualDeposit deposit = (PerpetualDeposit) value;
        SerialDescriptor serialDescriptor = descriptor;
        pw1 output = encoder.c(serialDescriptor);
        // The only field is always written, including when assetId is null.
        output.o(serialDescriptor, 0, AssetReferenceSerializer.INSTANCE, deposit.assetId);
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        return new KSerializer[]{AssetReferenceSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
