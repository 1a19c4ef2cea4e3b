package unnamed;

public final class SerializerHolder7 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer2 serializer() {
        return NetworkAssetsRouteSerializer.INSTANCE;
    }
}
