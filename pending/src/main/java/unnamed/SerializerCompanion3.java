package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion3 {
    public final KSerializer serializer() {
        // Always the same shared serializer instance.
        return HostSerializer.INSTANCE;
    }
}
