/*
 * Returns the value held in SerializableType10's cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public SerializerHolder10() {
    }

    public final KSerializer serializer() {
        return (KSerializer)SerializableType10.cachedSerializer.getValue();
    }
}
