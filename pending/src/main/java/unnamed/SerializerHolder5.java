package unnamed;

public final class SerializerHolder5 {

    /**
     * Returns the shared lazily created serializer.
     */
    public final KSerializer2 serializer() {
        return (KSerializer2) SerializableEntity.serializerLazy.getValue();
    }
}
