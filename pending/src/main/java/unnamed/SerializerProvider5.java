/*
 * Returns the shared serializer for SerializedEntity, which is created lazily on first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider5 {
    public final KSerializer serializer() {
        return (KSerializer) SerializedEntity.serializerLazy.getValue();
    }
}
