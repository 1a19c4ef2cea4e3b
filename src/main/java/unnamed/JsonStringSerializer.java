/*
 * Serializer for a String that carries raw JSON. Decoding reads any JSON element and returns its
 * text as the string. Encoding writes the string as a JSON string, but emits the parsed element
 * instead when the content parses as JSON. Both directions need the kotlinx JSON format, because
 * they convert to a JSON decoder or encoder first.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.Ref;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.TreeJsonEncoderKt;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


public final class JsonStringSerializer implements KSerializer {
    public static final JsonStringSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        // asJsonDecoder throws for a decoder that is not a JSON decoder.
        JsonDecoder jsonDecoder = JsonElementSerializersKt.asJsonDecoder(decoder);
        JsonElement element = jsonDecoder.decodeJsonElement();
        Json json = jsonDecoder.getJson();
        StringSerializer serializer = StringSerializer.INSTANCE;
        // toString gives the element's JSON text; for example, the object {"a":1} becomes the
        // string {"a":1}, and a JSON string keeps its surrounding quotes.
        String text = element.toString();
        // Wraps the text in a string primitive and decodes it with StringSerializer, which yields
        // that text back as a plain String.
        return json.decodeFromJsonElement(serializer, JsonElementKt.JsonPrimitive(text));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // asJsonEncoder throws for an encoder that is not a JSON encoder.
        JsonEncoder jsonEncoder = JsonElementSerializersKt.asJsonEncoder(encoder);
        Json json = jsonEncoder.getJson();
        json.getClass();
        Ref.ObjectRef result = new Ref.ObjectRef();

        // Encodes the value with StringSerializer into a JSON tree; a String value becomes a
        // string primitive.
        result.element = TreeJsonEncoderKt.writeJson(json, value, StringSerializer.INSTANCE);
        Object encoded = result.element;
        if (encoded == null) {
            Objects2.throwUninitialized("result");
            throw null;
        } else {
            JsonElement element = (JsonElement)encoded;
            JsonPrimitive primitive = element instanceof JsonPrimitive ? (JsonPrimitive)element : null;
            // Only string primitives are reparsed; any other element is written exactly as it was
            // produced.
            if (primitive != null) {
                JsonPrimitive stringPrimitive = primitive.isString() ? primitive : null;
                if (stringPrimitive != null) {
                    String content = stringPrimitive.getContent();
                    if (content != null) {
                        // a string holding valid JSON is written as that JSON
                        Object parsed;
                        // Parses with Json.Default, not the encoder's own configuration. For
                        // example, content {"a":1} becomes an object element, while content hello
                        // fails to parse.
                        try {
                            Json defaultJson = Json.Default;
                            defaultJson.getClass();
                            parsed = (JsonElement)defaultJson.decodeFromString(JsonElementSerializer.INSTANCE, content);
                        } catch (Throwable e) {
                            // A parse failure is kept as a Result.Failure rather than thrown, so
                            // invalid JSON keeps the original string element.
                            parsed = new Result.Failure(e);
                        }

                        if (!(parsed instanceof Result.Failure)) {
                            element = (JsonElement)parsed;
                        }
                    }
                }
            }

            // Writes either the parsed element or the original string primitive.
            jsonEncoder.encodeJsonElement(element);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Reuses the String descriptor, so this serializer describes itself as a plain string.
        return StringSerializer.descriptor;
    }

    static {
        StringSerializer serializer = StringSerializer.INSTANCE;
        INSTANCE = new JsonStringSerializer();
    }
}
