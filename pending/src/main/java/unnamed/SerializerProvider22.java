package unnamed;

import kotlinx.serialization.KSerializer;

// Accessor exposing a lazily created serializer value.
public final class SerializerProvider22 {
    public final KSerializer serializer() {
        // Each call returns the same lazily created serializer.
        return new SerializerHolder2().serializer();
    }
}
