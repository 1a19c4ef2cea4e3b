package unnamed;

public final class SerializerCompanion4 {
    public final KSerializer2 serializer() {
        // Returns the one cached serializer rather than building a new one.
        return (KSerializer2) SerializableType4.cachedSerializer.getValue();
    }
}
