/*
 * Returns the same KSerializer, read from a static field, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return gy1.a;
    }
}
