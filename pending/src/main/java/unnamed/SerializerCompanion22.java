package unnamed;

public final class SerializerCompanion22 {
    public final KSerializer2 serializer() {
        // Returns the one cached serializer rather than building a new one.
        return (KSerializer2) SerializableType22.cachedSerializer.getValue();
    }
}
