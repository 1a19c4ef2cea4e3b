/*
 * Hands out the serializer held lazily by SerializableModel.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) SerializableModel.serializerLazy.getValue();
    }
}
