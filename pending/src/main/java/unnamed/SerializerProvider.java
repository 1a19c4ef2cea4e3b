package unnamed;

/**
 * Hands out the shared companion serializer.
 */
public final class SerializerProvider {
    public final KSerializer2 serializer() {
        return CompanionSerializer.INSTANCE;
    }
}
