/*
 * kotlinx.serialization serializer for Kotlin's unsigned Int. It writes values inline as a plain
 * Int under a descriptor named kotlin.UInt and boxes the decoded Int back into an unsigned value,
 * so formats see only the underlying Int.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.IntSerializer;

public final class UIntSerializer implements KSerializer {

    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final SerialDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        // decodeInline with the inline descriptor lets the format read the value as its underlying
        // Int.
        int value = decoder.decodeInline(descriptor).decodeInt();
        return UnsignedBoxes.boxUInt(value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        int intValue = UnsignedBoxes.unboxUInt(value);

        encoder.encodeInline(descriptor).encodeInt(intValue);
    }

    static {
        // Built once in the static initializer; getDescriptor, serialize and deserialize all share
        // this same descriptor.
        descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UInt", IntSerializer.INSTANCE);
    }
}
