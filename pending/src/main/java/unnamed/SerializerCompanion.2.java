package unnamed;

public final class SerializerCompanion {

    /**
     * Always the same shared instance.
     */
    public final KSerializer2 serializer() {
        return ContentSerializer.INSTANCE;
    }


}
