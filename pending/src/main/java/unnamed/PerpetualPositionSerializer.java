/*
 * Converts PerpetualPosition objects to and from a 15-element structure described by one static
 * descriptor. Decoding reads elements in whatever order the decoder reports them, tracks which
 * ones were seen in a bit mask, and hands everything to the PerpetualPosition constructor.
 * Encoding writes elements 0 to 14 in order, skipping the four nullable ones when composite.f is
 * false and their value is null. d lists the child serializers in the same index order.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class PerpetualPositionSerializer implements a54 {
    /**
     * Single shared instance, created in the static block before the descriptor so it can be
     * passed as that descriptor's owner.
     */
    public static final PerpetualPositionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PerpetualPositionSerializer serializer = new PerpetualPositionSerializer();
        INSTANCE = serializer;
        v47 generatedDescriptor = new v47("com.wallet.core.primitives.PerpetualPosition", serializer, 15);
        generatedDescriptor.j("id", false);
        generatedDescriptor.j("perpetualId", false);
        generatedDescriptor.j("assetId", false);
        generatedDescriptor.j("size", false);
        generatedDescriptor.j("sizeValue", false);
        generatedDescriptor.j("leverage", false);
        generatedDescriptor.j("entryPrice", false);
        // The true flag marks the four elements, 7, 11, 12 and 14, that d wraps with oz0.r and
        // that b writes only conditionally.
        generatedDescriptor.j("liquidationPrice", true);
        generatedDescriptor.j("marginType", false);
        generatedDescriptor.j("direction", false);
        generatedDescriptor.j("marginAmount", false);
        generatedDescriptor.j("takeProfit", true);
        generatedDescriptor.j("stopLoss", true);
        generatedDescriptor.j("pnl", false);
        generatedDescriptor.j("funding", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object a(ij2 decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        nw1 composite = decoder.c(serialDescriptor);
        // Only slots 8 and 9 of this array are read, for the margin type and direction
        // serializers.
        dc5[] lazySerializers = PerpetualPosition.childSerializers;
        // Fields absent from the input keep these values: 0.0 for doubles and null for objects.
        double size = 0.0;
        double sizeValue = 0.0;
        double entryPrice = 0.0;
        double marginAmount = 0.0;
        double pnl = 0.0;
        PriceTrigger stopLoss = null;
        PriceTrigger takeProfit = null;
        PerpetualDirection direction = null;
        PerpetualMarginType marginType = null;
        Float funding = null;
        oca leverage = null;
        Double liquidationPrice = null;
        // Bit i is set once element i is read, so reading only id and size gives 1 | 8 = 9, and
        // reading all 15 gives 32767; the mask is the constructor's first argument.
        int seenMask = 0;
        String id = null;
        PerpetualId perpetualId = null;
        AssetId assetId = null;
        boolean reading = true;
        while (reading) {
            // A return of -1 ends the loop; other indexes arrive in input order, not declaration
            // order.
            int index = composite.j(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.n(serialDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    // The value read so far is passed as the last argument of r and x.
                    perpetualId = (PerpetualId) composite.r(serialDescriptor, 1, PerpetualIdSerializer.INSTANCE, perpetualId);
                    seenMask |= 2;
                    break;
                case 2:
                    assetId = (AssetId) composite.r(serialDescriptor, 2, AssetIdSerializer.INSTANCE, assetId);
                    seenMask |= 4;
                    break;
                case 3:
                    size = composite.A(serialDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    sizeValue = composite.A(serialDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    leverage = (oca) composite.r(serialDescriptor, 5, sca.a, leverage);
                    seenMask |= 32;
                    break;
                case 6:
                    entryPrice = composite.A(serialDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    // x serves the four elements with the true flag; r serves the other object
                    // elements.
                    liquidationPrice = (Double) composite.x(serialDescriptor, 7, gv2.a, liquidationPrice);
                    seenMask |= 128;
                    break;
                case 8:
                    marginType = (PerpetualMarginType) composite.r(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), marginType);
                    seenMask |= 256;
                    break;
                case 9:
                    direction = (PerpetualDirection) composite.r(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), direction);
                    seenMask |= 512;
                    break;
                case 10:
                    marginAmount = composite.A(serialDescriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    takeProfit = (PriceTrigger) composite.x(serialDescriptor, 11, PriceTriggerSerializer.INSTANCE, takeProfit);
                    seenMask |= 2048;
                    break;
                case 12:
                    stopLoss = (PriceTrigger) composite.x(serialDescriptor, 12, PriceTriggerSerializer.INSTANCE, stopLoss);
                    seenMask |= 4096;
                    break;
                case 13:
                    pnl = composite.A(serialDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    funding = (Float) composite.x(serialDescriptor, 14, co3.a, funding);
                    seenMask |= 16384;
                    break;
                default:
                    // An index outside 0 to 14 is passed to w46.c, and decoding returns null.
                    w46.c(index);
                    return null;
            }
        }
        // Ends the structure only after the loop sees -1.
        composite.b(serialDescriptor);
        return new PerpetualPosition(seenMask, id, perpetualId, assetId, size, sizeValue, leverage, entryPrice, liquidationPrice, marginType, direction, marginAmount, takeProfit, stopLoss, pnl, funding);
    }

    @Override
    public final void b(q53 encoder, Object obj) {
        PerpetualPosition position = (PerpetualPosition) obj;
        // Calling getClass on a null argument throws NullPointerException before any output is
        // written.
        position.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        pw1 composite = encoder.c(serialDescriptor);
        dc5[] lazySerializers = PerpetualPosition.childSerializers;
        String id = position.id;
        Float funding = position.funding;
        PriceTrigger stopLoss = position.stopLoss;
        PriceTrigger takeProfit = position.takeProfit;
        Double liquidationPrice = position.liquidationPrice;
        composite.w(serialDescriptor, 0, id);
        composite.o(serialDescriptor, 1, PerpetualIdSerializer.INSTANCE, position.perpetualId);
        composite.o(serialDescriptor, 2, AssetIdSerializer.INSTANCE, position.assetId);
        composite.q(serialDescriptor, 3, position.size);
        composite.q(serialDescriptor, 4, position.sizeValue);
        // leverage is wrapped in a new oca for sca.a, matching the oca that decoding hands to the
        // constructor.
        composite.o(serialDescriptor, 5, sca.a, new oca(position.leverage));
        composite.q(serialDescriptor, 6, position.entryPrice);
        // Written when composite.f is true or the value is non-null; with f false and
        // liquidationPrice null, element 7 is left out, so decoding keeps null and leaves bit 128
        // clear.
        if (composite.f(serialDescriptor) || liquidationPrice != null) {
            composite.z(serialDescriptor, 7, gv2.a, liquidationPrice);
        }
        composite.o(serialDescriptor, 8, (KSerializer) lazySerializers[8].getValue(), position.marginType);
        composite.o(serialDescriptor, 9, (KSerializer) lazySerializers[9].getValue(), position.direction);
        composite.q(serialDescriptor, 10, position.marginAmount);
        if (composite.f(serialDescriptor) || takeProfit != null) {
            composite.z(serialDescriptor, 11, PriceTriggerSerializer.INSTANCE, takeProfit);
        }
        if (composite.f(serialDescriptor) || stopLoss != null) {
            composite.z(serialDescriptor, 12, PriceTriggerSerializer.INSTANCE, stopLoss);
        }
        composite.q(serialDescriptor, 13, position.pnl);
        if (composite.f(serialDescriptor) || funding != null) {
            composite.z(serialDescriptor, 14, co3.a, funding);
        }
        // Closes the structure after all elements, mirroring the decoder's b call.
        composite.b(serialDescriptor);
    }

    @Override
    public final KSerializer[] d() {
        dc5[] lazySerializers = PerpetualPosition.childSerializers;
        // Entries follow element indexes 0 to 14: gv2.a sits at the double slots 3, 4, 6, 10 and
        // 13, and oz0.r wraps the four flagged elements.
        return new KSerializer[]{ng9.a, PerpetualIdSerializer.INSTANCE, AssetIdSerializer.INSTANCE, gv2.a, gv2.a, sca.a, gv2.a, oz0.r(gv2.a), (KSerializer) lazySerializers[8].getValue(), (KSerializer) lazySerializers[9].getValue(), gv2.a, oz0.r(PriceTriggerSerializer.INSTANCE), oz0.r(PriceTriggerSerializer.INSTANCE), gv2.a, oz0.r(co3.a)};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
