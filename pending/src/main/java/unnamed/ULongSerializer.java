package unnamed;

/**
 * Serializes an unsigned long as its raw signed 64-bit bits under the name kotlin.ULong; values
 * above Long.MAX_VALUE appear negative on the wire.
 */
public final class ULongSerializer implements KSerializer2 {
    public static final ULongSerializer instance = new ULongSerializer();
    public static final InlineDescriptor descriptor = ListComposables.d(LongValueSerializer.a, "kotlin.ULong");

    @Override
    public final Object a(Decoder decoder) {
        long value = decoder.q(descriptor).v();
        return new UnsignedLong(value);
    }

    @Override
    public final void b(Encoder encoder, Object value) {
        long raw = ((UnsignedLong) value).e;
        encoder.m(descriptor).A(raw);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
