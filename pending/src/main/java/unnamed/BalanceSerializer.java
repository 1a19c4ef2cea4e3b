/*
 * Encodes and decodes a balance record of ten BigInteger amounts plus optional metadata through
 * kotlinx.serialization, using one descriptor built in the static block. Decoding loops over
 * element indexes in whatever order the decoder returns them, keeps one bit per element seen, and
 * hands that mask to the BalanceValue constructor. Encoding always writes the ten amounts in index
 * order and writes metadata only when it is non-null or the output asks for it. d() lists the
 * element serializers in the same slot order as the descriptor.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import java.math.BigInteger;

public final class BalanceSerializer implements a54 {
    public static final BalanceSerializer INSTANCE = new BalanceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the j calls fixes element indexes 0 to 10, which the decode switch, the
        // encode calls and d() all rely on; only metadata is registered with true, and it is also
        // the only element the encoder may leave out.
        v47 elements = new v47("com.wallet.core.primitives.Balance", INSTANCE, 11);
        elements.j("available", false);
        elements.j("frozen", false);
        elements.j("locked", false);
        elements.j("staked", false);
        elements.j("pending", false);
        elements.j("pendingUnconfirmed", false);
        elements.j("rewards", false);
        elements.j("reserved", false);
        elements.j("earn", false);
        elements.j("withdrawable", false);
        elements.j("metadata", true);
        descriptor = elements;
    }

    @Override
    public final Object a(ij2 decoder) {
        SerialDescriptor descriptor = BalanceSerializer.descriptor;
        nw1 input = decoder.c(descriptor);
        BalanceMetadata metadata = null;
        BigInteger withdrawable = null;
        // Stays 1 until the decoder returns -1, the end of the object's elements.
        int reading = 1;
        BigInteger earn = null;
        // Bit n is set when element n was read; e.g. input holding only available and metadata
        // leaves 0x401 (bit 0 plus bit 10).
        int presentMask = 0;
        BigInteger available = null;
        BigInteger frozen = null;
        BigInteger locked = null;
        BigInteger staked = null;
        BigInteger pending = null;
        BigInteger pendingUnconfirmed = null;
        BigInteger rewards = null;
        BigInteger reserved = null;
        while (reading != 0) {
            int index = input.j(descriptor);
            switch (index) {
                case -1:
                    reading = 0;
                    continue;
                case 0:
                    // Each element's current value is handed to the r call, so a key seen twice is
                    // decoded with the earlier value passed along.
                    available = (BigInteger) input.r(descriptor, 0, BigIntegerSerializer.INSTANCE, available);
                    presentMask |= 1;
                    break;
                case 1:
                    frozen = (BigInteger) input.r(descriptor, 1, BigIntegerSerializer.INSTANCE, frozen);
                    presentMask |= 2;
                    break;
                case 2:
                    locked = (BigInteger) input.r(descriptor, 2, BigIntegerSerializer.INSTANCE, locked);
                    presentMask |= 4;
                    break;
                case 3:
                    staked = (BigInteger) input.r(descriptor, 3, BigIntegerSerializer.INSTANCE, staked);
                    presentMask |= 8;
                    break;
                case 4:
                    pending = (BigInteger) input.r(descriptor, 4, BigIntegerSerializer.INSTANCE, pending);
                    presentMask |= 0x10;
                    break;
                case 5:
                    pendingUnconfirmed = (BigInteger) input.r(descriptor, 5, BigIntegerSerializer.INSTANCE, pendingUnconfirmed);
                    presentMask |= 0x20;
                    break;
                case 6:
                    rewards = (BigInteger) input.r(descriptor, 6, BigIntegerSerializer.INSTANCE, rewards);
                    presentMask |= 0x40;
                    break;
                case 7:
                    reserved = (BigInteger) input.r(descriptor, 7, BigIntegerSerializer.INSTANCE, reserved);
                    presentMask |= 0x80;
                    break;
                case 8:
                    earn = (BigInteger) input.r(descriptor, 8, BigIntegerSerializer.INSTANCE, earn);
                    presentMask |= 0x100;
                    break;
                case 9:
                    withdrawable = (BigInteger) input.r(descriptor, 9, BigIntegerSerializer.INSTANCE, withdrawable);
                    presentMask |= 0x200;
                    break;
                case 10:
                    metadata = (BalanceMetadata) input.x(descriptor, 10, MetadataSerializer.INSTANCE, metadata);
                    presentMask |= 0x400;
                    break;
                default:
                    // Indexes beyond 10 go to unknownField; the null return is reached only if
                    // that call comes back normally.
                    ExceptionHelper.unknownField(index);
                    return null;
            }
        }
        // Ends the structure only after the loop has consumed every element, and before the value
        // is built.
        input.b(descriptor);
        // Amounts absent from the input reach the constructor as null; the mask is what tells it
        // which ones were present.
        return new BalanceValue(presentMask, available, frozen, locked, staked, pending, pendingUnconfirmed, rewards,
                reserved, earn, withdrawable, metadata);
    }

    @Override
    public final void b(q53 encoder, Object value) {
        BalanceValue balanceValue = (BalanceValue) value;
        // Throws NullPointerException for a null value before any output is opened.
        balanceValue.getClass();
        SerialDescriptor descriptor = BalanceSerializer.descriptor;
        pw1 output = encoder.c(descriptor);
        BigIntegerSerializer bigIntegerSerializer = BigIntegerSerializer.INSTANCE;
        BigInteger available = balanceValue.available;
        BalanceMetadata metadata = balanceValue.metadata;
        output.o(descriptor, 0, bigIntegerSerializer, available);
        output.o(descriptor, 1, bigIntegerSerializer, balanceValue.frozen);
        output.o(descriptor, 2, bigIntegerSerializer, balanceValue.locked);
        output.o(descriptor, 3, bigIntegerSerializer, balanceValue.staked);
        output.o(descriptor, 4, bigIntegerSerializer, balanceValue.pending);
        output.o(descriptor, 5, bigIntegerSerializer, balanceValue.pendingUnconfirmed);
        output.o(descriptor, 6, bigIntegerSerializer, balanceValue.rewards);
        output.o(descriptor, 7, bigIntegerSerializer, balanceValue.reserved);
        output.o(descriptor, 8, bigIntegerSerializer, balanceValue.earn);
        output.o(descriptor, 9, bigIntegerSerializer, balanceValue.withdrawable);
        // Null metadata is omitted unless f(descriptor) returns true, in which case the null is
        // written as well.
        if (output.f(descriptor) || metadata != null) {
            output.z(descriptor, 10, MetadataSerializer.INSTANCE, metadata);
        }
        output.b(descriptor);
    }

    @Override
    public final KSerializer[] d() {
        // Slot 10 gets MetadataSerializer passed through oz0.r, while slots 0 to 9 share the
        // BigInteger serializer.
        KSerializer metadataSerializer = oz0.r(MetadataSerializer.INSTANCE);
        KSerializer[] serializers = new KSerializer[11];
        BigIntegerSerializer bigIntegerSerializer = BigIntegerSerializer.INSTANCE;
        serializers[0] = bigIntegerSerializer;
        serializers[1] = bigIntegerSerializer;
        serializers[2] = bigIntegerSerializer;
        serializers[3] = bigIntegerSerializer;
        serializers[4] = bigIntegerSerializer;
        serializers[5] = bigIntegerSerializer;
        serializers[6] = bigIntegerSerializer;
        serializers[7] = bigIntegerSerializer;
        serializers[8] = bigIntegerSerializer;
        serializers[9] = bigIntegerSerializer;
        serializers[10] = metadataSerializer;
        return serializers;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
