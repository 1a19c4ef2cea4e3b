/*
 * Hands out the one shared PlaceholderSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class PlaceholderSerializerProvider {
    public final KSerializer serializer() {
        return PlaceholderSerializer.INSTANCE;
    }
}
