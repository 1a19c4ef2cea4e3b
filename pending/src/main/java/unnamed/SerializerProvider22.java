package unnamed;

// Accessor exposing a lazily created serializer value.
public final class SerializerProvider22 {
    public final x45 serializer() {
        // Each call returns the same lazily created serializer.
        return (x45) SerializerHolder2.lazy.getValue();
    }
}
