package unnamed;

/**
 * Always returns the same placeholder serializer instance.
 */
public final class PlaceholderSerializerProvider {
    public final KSerializer2 serializer() {
        return PlaceholderSerializer.INSTANCE;
    }
}
