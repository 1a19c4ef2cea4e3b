package unnamed;

// Accessor exposing a lazily created serializer value.
public final class SerializerProvider3 {
    public final x45 serializer() {
        // Each call returns the same lazily created serializer.
        return (x45) SerializerHolder3.lazy.getValue();
    }
}
