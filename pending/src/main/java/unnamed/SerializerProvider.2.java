package unnamed;

/**
 * Exposes the single serializer instance for this type.
 */
public final class SerializerProvider {
    public final KSerializer2 serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
