package unnamed;

public final class SerializerFactory {
    /**
     * Wraps the element serializer; the type parameter T is not used in the body.
     */
    public final <T> KSerializer2 serializer(final KSerializer2 elementSerializer) {
        return (new SerializerWrapper(elementSerializer));
    }
}
