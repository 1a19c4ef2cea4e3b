package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializes a string as raw JSON when it parses, otherwise as a JSON string.
 */
public final class JsonStringSerializer implements KSerializer2 {
    public static final JsonStringSerializer INSTANCE;

    @Override
    public final Object deserialize(Decoder decoder) {
        JsonDecoderBase jsonDecoder = JsonCodecs.asJsonDecoder(decoder);
        JsonElementBase element = jsonDecoder.decodeElement();
        JsonFormat json = jsonDecoder.getJson();
        StringSerializer serializer = StringSerializer.INSTANCE;
        // Any element, object or primitive, is read back as its JSON text.
        String text = element.toString();
        return json.decodeFromElement(serializer, JsonPrimitives.fromString(text));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        JsonEncoderBase jsonEncoder = JsonCodecs.asJsonEncoder(encoder);
        JsonFormat json = jsonEncoder.getJson();
        json.getClass();
        // Receives the tree encoder's output through the result sink.
        HandleHolder result = new HandleHolder();

        (new TreeEncoder(json, new ResultSink(result, (byte)5), (byte)1)).encodeSerializable(StringSerializer.INSTANCE, value);
        Object encoded = result.value;
        if (encoded == null) {
            // Reached only if encoding produced no element.
            Objects2.throwUninitialized("result");
            throw null;
        } else {
            JsonElementBase element = (JsonElementBase)encoded;
            PrimitiveValue primitive = element instanceof PrimitiveValue ? (PrimitiveValue)element : null;
            if (primitive != null) {
                PrimitiveValue stringPrimitive = primitive.isString() ? primitive : null;
                if (stringPrimitive != null) {
                    String content = stringPrimitive.contentText();
                    if (content != null) {
                        // a string holding valid JSON is written as that JSON
                        Object parsed;
                        try {
                            JsonFormat defaultJson = JsonFormat.defaultFormat;
                            defaultJson.getClass();
                            parsed = (JsonElementBase)defaultJson.decodeFromString(JsonTreeSerializer.INSTANCE, content);
                        } catch (Throwable e) {
                            parsed = new FailureResult(e);
                        }

                        // Example: the text {"a":1} is emitted as an object, while the text hello
                        // stays "hello".
                        if (!(parsed instanceof FailureResult)) {
                            element = (JsonElementBase)parsed;
                        }
                    }
                }
            }

            jsonEncoder.encodeElement(element);
        }
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        // Reports the plain string descriptor, so schemas see a string type.
        return StringSerializer.descriptor;
    }

    static {
        StringSerializer serializer = StringSerializer.INSTANCE;
        INSTANCE = new JsonStringSerializer();
    }
}
