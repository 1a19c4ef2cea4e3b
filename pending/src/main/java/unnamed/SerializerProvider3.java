package unnamed;

import kotlinx.serialization.KSerializer;

// Accessor exposing the holder's shared serializer value.
public final class SerializerProvider3 {
    public final KSerializer serializer() {
        // Each call returns the same shared serializer.
        return new SerializerHolder3().serializer();
    }
}
