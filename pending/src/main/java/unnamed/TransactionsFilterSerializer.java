/*
 * A kotlinx.serialization serializer for TransactionsFilter around one descriptor built in the
 * static initializer. Decoding reads element indices from the decoder until -1 and keeps each
 * value. A bitmask records which indices arrived, and the TransactionsFilter constructor receives
 * it along with the values. Encoding always writes the three list elements. It writes the two
 * optional elements only when f reports true or the value is non-null. d lists element serializers
 * in the same index order.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import java.util.List;

// Generated serializer for TransactionsFilter with five fields (assetId, chains, transactionTypes, states, assetRankGreaterThan)
public final class TransactionsFilterSerializer implements a54 {
    /**
     * Must be assigned before the descriptor is built, because the descriptor is constructed with
     * this instance.
     */
    public static final TransactionsFilterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object a(ij2 decoder) {
        SerialDescriptor serialDescriptor;
        int index;
        boolean stop;
        nw1 decoder2;
        serialDescriptor = descriptor;
        decoder2 = decoder.c(serialDescriptor);
        // Elements 1 to 3 take their serializers from TransactionsFilter.serializers through
        // getValue, the same source that encoding and d use.
        dc5[] serializers = TransactionsFilter.serializers;
        List list = null;
        List list2 = null;
        AssetId assetIdWrapper = null;
        List list3 = null;
        // Bit n is set when element n was decoded; for example, reading only chains and states
        // gives 2 | 8 = 10.
        int mask = 0;
        Integer i = null;
        stop = true;
        // Indices may arrive in any order. The variable's current value is passed into each read
        // call, so a repeated index receives the value from its earlier read.
        while (stop) {
            index = decoder2.j(serialDescriptor);
            switch (index) {
                case -1:
                    stop = false;
                    break;
                case 0:
                    assetIdWrapper = (AssetId) decoder2.x(serialDescriptor, 0, AssetReferenceSerializer.INSTANCE, (java.lang.Object)assetIdWrapper);
                    mask |= 1;
                    break;
                case 1:
                    list = (List) decoder2.r(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), (java.lang.Object)list);
                    mask |= 2;
                    break;
                case 2:
                    list2 = (List) decoder2.r(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), (java.lang.Object)list2);
                    mask |= 4;
                    break;
                case 3:
                    list3 = (List) decoder2.r(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), (java.lang.Object)list3);
                    mask |= 8;
                    break;
                case 4:
                    i = (Integer) decoder2.x(serialDescriptor, 4, ps4.a, (java.lang.Object)i);
                    mask |= 16;
                    break;
                default:
                    // An index outside 0 to 4 is handed to w46.c, and decoding returns null
                    // instead of an object.
                    w46.c(index);
                    return null;
            }
        }
        decoder2.b(serialDescriptor);
        TransactionsFilter tf = new TransactionsFilter(mask, assetIdWrapper, list, list2, list3, i);
        return tf;
    }

    @Override
    public final void b(q53 encoder, Object value) {
        SerialDescriptor serialDescriptor;
        pw1 compositeEncoder2;
        serialDescriptor = descriptor;
        TransactionsFilter transactionsFilter = (TransactionsFilter) value;
        transactionsFilter.getClass();
        AssetId assetIdWrapper = transactionsFilter.assetId;
        compositeEncoder2 = encoder.c(serialDescriptor);
        dc5[] serializers = TransactionsFilter.serializers;
        // The asset id is written when f reports true for the descriptor or when it is non-null;
        // otherwise a null asset id is left out.
        boolean shouldWriteAssetId = compositeEncoder2.f(serialDescriptor) ? true : false;
        if (shouldWriteAssetId) {
            compositeEncoder2.z(serialDescriptor, 0, AssetReferenceSerializer.INSTANCE, (java.lang.Object)assetIdWrapper);
        } else {
            if (assetIdWrapper != null) {
                shouldWriteAssetId = true;
            }
            if (shouldWriteAssetId) {
                compositeEncoder2.z(serialDescriptor, 0, AssetReferenceSerializer.INSTANCE, (java.lang.Object)assetIdWrapper);
            }
        }
        // The list elements are written unconditionally in index order 1 to 3, with no null or
        // default check.
        compositeEncoder2.o(serialDescriptor, 1, ((KSerializer)serializers[1].getValue()), (java.lang.Object)transactionsFilter.chains);
        compositeEncoder2.o(serialDescriptor, 2, ((KSerializer)serializers[2].getValue()), (java.lang.Object)transactionsFilter.transactionTypes);
        compositeEncoder2.o(serialDescriptor, 3, ((KSerializer)serializers[3].getValue()), (java.lang.Object)transactionsFilter.states);
        Integer assetRankGreaterThan = transactionsFilter.assetRankGreaterThan;
        // assetRankGreaterThan follows the same rule as the asset id.
        boolean shouldWriteRank = compositeEncoder2.f(serialDescriptor) ? true : false;
        if (shouldWriteRank) {
            compositeEncoder2.z(serialDescriptor, 4, ps4.a, (java.lang.Object)assetRankGreaterThan);
        } else {
            if (assetRankGreaterThan != null) {
                shouldWriteRank = true;
            }
            if (shouldWriteRank) {
                compositeEncoder2.z(serialDescriptor, 4, ps4.a, (java.lang.Object)assetRankGreaterThan);
            }
        }
        compositeEncoder2.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        dc5[] serializers = TransactionsFilter.serializers;
        KSerializer[] typeParams = new KSerializer[5];
        typeParams[0] = oz0.r(AssetReferenceSerializer.INSTANCE);
        typeParams[1] = (KSerializer) serializers[1].getValue();
        typeParams[2] = (KSerializer) serializers[2].getValue();
        typeParams[3] = (KSerializer) serializers[3].getValue();
        typeParams[4] = oz0.r(ps4.a);
        return typeParams;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new TransactionsFilterSerializer();
        // 5 matches the number of j calls below. Each j call adds the next element index, so their
        // order must match the indices used by a, b and d.
        v47 d = new v47("com.wallet.core.primitives.TransactionsFilter", INSTANCE, 5);
        d.j("assetId", true);
        d.j("chains", false);
        d.j("transactionTypes", false);
        d.j("states", false);
        d.j("assetRankGreaterThan", true);
        descriptor = d;
    }
}
