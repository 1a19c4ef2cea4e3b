package unnamed;

public final class SerializerHolder8 {
    /**
     * Always returns the same shared serializer.
     */
    public final KSerializer2 serializer() {
        return Serializer8.INSTANCE;
    }
}
