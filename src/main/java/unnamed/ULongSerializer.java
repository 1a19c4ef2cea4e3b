/*
 * Serializes kotlin.ULong values as an inline wrapper around a Long. Encoding unboxes the value to
 * its raw long and writes it through an inline encoder. Decoding reads a long and boxes it back.
 * The shared descriptor carries the name kotlin.ULong, while the value itself uses the Long
 * encoding.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.InlineClassDescriptorKt;
import kotlinx.serialization.internal.LongSerializer;

public final class ULongSerializer implements KSerializer {
    public static final ULongSerializer instance = new ULongSerializer();
    public static final SerialDescriptor descriptor = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.ULong", LongSerializer.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        long value = decoder.decodeInline(descriptor).decodeLong();
        return UnsignedBoxes.boxULong(value);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        long raw = UnsignedBoxes.unboxULong(value);
        encoder.encodeInline(descriptor).encodeLong(raw);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
