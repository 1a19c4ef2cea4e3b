package unnamed;

public final class SerializerHolder2 {
    public final KSerializer2 serializer() {
        // The serializer is created lazily on first use and shared by all callers.
        return (KSerializer2) SerializableModel.serializerLazy.getValue();
    }
}
