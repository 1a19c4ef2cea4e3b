package unnamed;

public final class PerpetualSerializers {
    /**
     * Returns the shared serializer instance.
     */
    public final KSerializer2 serializer() {
        return PerpetualDataSerializer.INSTANCE;
    }
}
