package unnamed;

import kotlinx.serialization.KSerializer;

// Accessor exposing a lazily created serializer value.
public final class SerializerProvider3 {
    public final KSerializer serializer() {
        // Each call returns the same lazily created serializer.
        return (KSerializer) SerializerHolder3.lazy.getValue();
    }
}
