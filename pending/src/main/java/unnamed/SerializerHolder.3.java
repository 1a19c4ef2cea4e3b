package unnamed;

/**
 * Returns the single item serializer instance.
 */
public final class SerializerHolder {
    public final KSerializer2 serializer() {
        return ItemSerializer.INSTANCE;
    }
}
