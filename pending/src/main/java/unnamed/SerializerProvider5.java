package unnamed;

public final class SerializerProvider5 {
    /**
     * Returns the lazily created serializer, so every call shares one instance.
     */
    public final KSerializer2 serializer() {
        return (KSerializer2) SerializedEntity.serializerLazy.getValue();
    }
}
