/*
 * Serializes Kotlin strings as a primitive STRING named kotlin.String, sharing one INSTANCE and
 * one descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.String", PrimitiveKind.STRING.INSTANCE);

    @Override
    public final Object deserialize(Decoder obj) {
        // Reads the value back with decodeString, mirroring serialize.
        return obj.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A non-String value fails the cast, and getClass() makes a null throw
        // NullPointerException before anything is encoded.
        String text = (String) value;
        text.getClass();
        encoder.encodeString(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
