package unnamed;

import kotlinx.serialization.KSerializer;

// Accessor exposing a lazily created serializer value.
public final class SerializerAccessor {
    public final KSerializer serializer() {
        // Each call returns the same lazily created serializer.
        return (KSerializer) SerializerHolder1.lazy.getValue();
    }
}
