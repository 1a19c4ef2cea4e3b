package unnamed;

/**
 * Singleton subtype whose serialization always goes through NullValueSerializer.
 */
@SerializableWith(with = NullValueSerializer.class)
public final class SerializableSingleton extends NullValue {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    public final KSerializer2 serializer() {
        return NullValueSerializer.INSTANCE;
    }
}
