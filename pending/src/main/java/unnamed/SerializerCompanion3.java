package unnamed;

public final class SerializerCompanion3 {
    public final KSerializer2 serializer() {
        // Always the same shared serializer instance.
        return HostSerializer.INSTANCE;
    }
}
