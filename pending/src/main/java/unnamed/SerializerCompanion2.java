package unnamed;

public final class SerializerCompanion2 {
    /**
     * Resolved through a lazily held value, so the serializer is built on first use.
     */
    public final KSerializer2 serializer() {
        return (KSerializer2) ChipKind.serializerLazy.getValue();
    }
}
