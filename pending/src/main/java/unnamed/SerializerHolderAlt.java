/*
 * Returns the same KSerializer, read from a static field, on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolderAlt {
    public final KSerializer serializer() {
        return my4.a;
    }
}
