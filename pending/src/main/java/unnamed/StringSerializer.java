package unnamed;

public final class StringSerializer implements KSerializer2 {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.String", PrimitiveKinds.STRING);

    @Override
    public final Object deserialize(Decoder obj) {
        return obj.decodeString();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A non-String value fails the cast, and a null value throws before anything is encoded.
        String text = (String) value;
        text.getClass();
        encoder.encodeString(text);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
