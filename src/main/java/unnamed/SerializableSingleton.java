/*
 * Single shared null value whose kotlinx serialization is delegated to JsonNullSerializer, both by
 * the annotation and by serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable(with = JsonNullSerializer.class)
public final class SerializableSingleton extends NullValue {
    public static final SerializableSingleton INSTANCE = new SerializableSingleton();

    public final KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
