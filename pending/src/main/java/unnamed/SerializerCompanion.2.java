/*
 * Returns the shared ContentSerializer instance from each serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {

    public final KSerializer serializer() {
        return ContentSerializer.INSTANCE;
    }


}
