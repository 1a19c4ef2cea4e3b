/*
 * Converts FiatTransactionAssetData to and from a structured format with ten named fields. The
 * static block builds one descriptor shared by reading, writing and getDescriptor, naming the
 * fields in index order 0 to 9 and flagging only detailsUrl with true. Decoding loops over
 * whatever indices the input reports, records each field read in a bit mask, and hands the mask
 * and the values to the data constructor. Encoding always writes nine fields and writes detailsUrl
 * only under the condition noted there. Serializers for the transaction type, provider and status
 * come from FiatTransactionAssetData.childSerializers.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class FiatTransactionAssetDataSerializer implements a54 {
    public static final FiatTransactionAssetDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        FiatTransactionAssetDataSerializer fiatTransactionAssetDataSerializer = new FiatTransactionAssetDataSerializer();
        INSTANCE = fiatTransactionAssetDataSerializer;
        // The count 10 matches the ten field names registered below, and each name's position is
        // the index used by the read switch and the write calls.
        v47 pluginGeneratedSerialDescriptor = new v47("com.wallet.core.primitives.FiatTransactionAssetData", fiatTransactionAssetDataSerializer, 10);
        pluginGeneratedSerialDescriptor.j("id", false);
        pluginGeneratedSerialDescriptor.j("asset", false);
        pluginGeneratedSerialDescriptor.j("transactionType", false);
        pluginGeneratedSerialDescriptor.j("provider", false);
        pluginGeneratedSerialDescriptor.j("status", false);
        pluginGeneratedSerialDescriptor.j("fiatAmount", false);
        pluginGeneratedSerialDescriptor.j("fiatCurrency", false);
        pluginGeneratedSerialDescriptor.j("value", false);
        pluginGeneratedSerialDescriptor.j("createdAt", false);
        pluginGeneratedSerialDescriptor.j("detailsUrl", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object a(ij2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        nw1 input = decoder.c(serialDescriptor);
        dc5[] serializers = FiatTransactionAssetData.childSerializers;
        int seen = 0;
        boolean reading = true;
        String id = null;
        AssetIdValue asset = null;
        ButtonKindGroup transactionType = null;
        FiatProvider provider = null;
        String fiatCurrency = null;
        String value = null;
        // The primitive fields start at 0.0 and 0 and the object fields at null; these values
        // reach the constructor for any field the input omits.
        double fiatAmount = 0.0d;
        long createdAt = 0;
        FiatTransactionStatus status = null;
        String detailsUrl = null;
        while (reading) {
            int index = input.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.n(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    asset = (AssetIdValue) input.r(serialDescriptor, 1, AssetIdValueSerializer.INSTANCE, asset);
                    seen |= 2;
                    break;
                case 2:
                    transactionType = (ButtonKindGroup) input.r(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), transactionType);
                    seen |= 4;
                    break;
                case 3:
                    provider = (FiatProvider) input.r(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), provider);
                    seen |= 8;
                    break;
                case 4:
                    status = (FiatTransactionStatus) input.r(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), status);
                    seen |= 16;
                    break;
                case 5:
                    fiatAmount = input.A(serialDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    fiatCurrency = input.n(serialDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    value = input.n(serialDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    // createdAt is boxed to a Long for the call, with its current value passed in,
                    // and is unboxed from the returned Number.
                    createdAt = ((Number) input.r(serialDescriptor, 8, li2.a, Long.valueOf(createdAt))).longValue();
                    seen |= 256;
                    break;
                case 9:
                    detailsUrl = (String) input.x(serialDescriptor, 9, ng9.a, detailsUrl);
                    seen |= 512;
                    break;
                // Any index outside -1 to 9 is handed to throwUnknownField; the null return runs
                // only if that call comes back normally, and in that case no object is built.
                default:
                    ExceptionHelper.throwUnknownField(index);
                    return null;
            }
        }
        // Reached only after the loop ends on -1, so the structure is closed before the object is
        // constructed.
        input.b(serialDescriptor);
        return new FiatTransactionAssetData(seen, id, asset, transactionType, provider, status, fiatAmount, fiatCurrency, value, createdAt, detailsUrl);
    }

    @Override
    public final void b(q53 encoder, Object value) {
        // The value must be a FiatTransactionAssetData, or the cast throws ClassCastException.
        FiatTransactionAssetData data = (FiatTransactionAssetData) value;
        SerialDescriptor serialDescriptor = descriptor;
        pw1 output = encoder.c(serialDescriptor);
        dc5[] serializers = FiatTransactionAssetData.childSerializers;
        String id = data.id;
        String detailsUrl = data.detailsUrl;
        // Fields 0 to 8 are written in index order with no check on their values, so none of them
        // is omitted from the output.
        output.w(serialDescriptor, 0, id);
        output.o(serialDescriptor, 1, AssetIdValueSerializer.INSTANCE, data.asset);
        output.o(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), data.transactionType);
        output.o(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), data.provider);
        output.o(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), data.status);
        output.q(serialDescriptor, 5, data.fiatAmount);
        output.w(serialDescriptor, 6, data.fiatCurrency);
        output.w(serialDescriptor, 7, data.value);
        output.o(serialDescriptor, 8, li2.a, Long.valueOf(data.createdAt));
        // The optional details URL is only written when present or when defaults must be encoded.
        if (output.f(serialDescriptor) || detailsUrl != null) {
            output.z(serialDescriptor, 9, ng9.a, detailsUrl);
        }
        output.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        dc5[] serializers = FiatTransactionAssetData.childSerializers;
        return new KSerializer[]{ng9.a, AssetIdValueSerializer.INSTANCE, (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(), (KSerializer) serializers[4].getValue(), gv2.a, ng9.a, ng9.a, li2.a, oz0.r(ng9.a)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
