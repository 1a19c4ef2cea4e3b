/*
 * Hands out the shared Serializer8 instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
    public final KSerializer serializer() {
        return Serializer8.INSTANCE;
    }
}
