/*
 * Returns the serializer held lazily by SerializableEntity.serializerLazy, which is computed on
 * first access.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {

    public final KSerializer serializer() {
        return (KSerializer) SerializableEntity.serializerLazy.getValue();
    }
}
