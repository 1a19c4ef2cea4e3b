/*
 * Supplies the single shared ModelSerializer.a instance as this model's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {

    public final KSerializer serializer() {
        return ModelSerializer.a;
    }
}
