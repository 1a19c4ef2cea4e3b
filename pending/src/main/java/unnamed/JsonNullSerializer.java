package unnamed;

public final class JsonNullSerializer implements KSerializer2 {

    /**
     * Shared stateless singleton.
     */
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();
    public static final BuiltSerialDescriptor descriptor;

    static {
        SerialDescriptorBase[] typeParameters = new SerialDescriptorBase[0];
        // JsonNull is described as an enum kind with no type parameters, so it has no elements.
        descriptor = Preconditions3.buildSerialDescriptor("kotlinx.serialization.json.JsonNull", SerialKinds.ENUM, typeParameters);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonCodecChecks.verifyDecoder(decoder);
        // Any non-null token is an error; only a literal null decodes to the JsonNull value.
        if (decoder.decodeNotNullMark()) {
            throw new JsonDecodingError(Preconditions3.formatMessage("Expected 'null' literal", null, null, -1, null));
        }
        return JsonNullValue.INSTANCE;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        JsonCodecChecks.verifyEncoder(encoder);
        // Always writes null, whatever value is passed.
        encoder.encodeNull();
    }

    @Override
    public final SerialDescriptorBase getDescriptor() {
        return descriptor;
    }
}
