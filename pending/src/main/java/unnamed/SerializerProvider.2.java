/*
 * Hands out the shared ProviderSerializer instance as this provider's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return ProviderSerializer.INSTANCE;
    }
}
