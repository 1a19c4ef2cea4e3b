package unnamed;

/**
 * Serializes IndexedPosition as an inline int under the kotlin.UInt descriptor, so the encoded
 * form is a bare int.
 */
public final class UIntSerializer implements KSerializer2 {

    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final InlineDescriptor descriptor;

    @Override
    public Object deserialize(Decoder decoder) {
        int value = decoder.decodeInline(descriptor).decodeInt();
        return new IndexedPosition(value);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Throws ClassCastException for any value that is not an IndexedPosition.
        int intValue = ((IndexedPosition) value).value;

        encoder.encodeInline(descriptor).encodeInt(intValue);
    }

    static {
        descriptor = ListComposables.inlineDescriptor(IntValueSerializer.INSTANCE, "kotlin.UInt");
    }
}
