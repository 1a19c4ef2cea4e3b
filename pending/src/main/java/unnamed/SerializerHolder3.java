/*
 * Supplies the single shared Serializer3.a instance as the KSerializer for its type.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {

    public final KSerializer serializer() {
        return Serializer3.a;
    }
}
