/*
 * Returns the value held in SerializableType22.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion22 {
    public final KSerializer serializer() {
        return (KSerializer) SerializableType22.cachedSerializer.getValue();
    }
}
