package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion2 {
    /**
     * Resolved through a lazily held value, so the serializer is built on first use.
     */
    public final KSerializer serializer() {
        return (KSerializer) ChipKind.serializerLazy.getValue();
    }
}
