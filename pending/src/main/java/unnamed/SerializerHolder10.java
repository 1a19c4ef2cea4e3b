package unnamed;

/**
 * Gives access to the serializer cached lazily in SerializerHolder10's type.
 */
public final class SerializerHolder10 {
    public SerializerHolder10() {
    }

    public final KSerializer2 serializer() {
        return (KSerializer2)SerializableType10.cachedSerializer.getValue();
    }
}
