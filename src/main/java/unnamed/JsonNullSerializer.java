/*
 * kotlinx.serialization serializer for the JSON null literal. It writes null, and on reading
 * accepts only null, returning SerializableSingleton.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class JsonNullSerializer implements KSerializer<Object> {

    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final SerialDescriptor descriptor;

    static {
        SerialDescriptor[] typeParameters = new SerialDescriptor[0];
        // The descriptor is named after JsonNull, uses ENUM kind and declares no elements.
        descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKind.ENUM.INSTANCE, typeParameters, builder -> Unit.INSTANCE);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Both methods first require a JSON decoder or encoder, and asJsonDecoder throws for any
        // other format.
        JsonElementSerializersKt.asJsonDecoder(decoder);
        // decodeNotNullMark is true when the next value is not null, so any non-null input is
        // rejected.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingException("Expected 'null' literal");
        }
        return SerializableSingleton.INSTANCE;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonElementSerializersKt.asJsonEncoder(encoder);
        encoder.encodeNull();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
