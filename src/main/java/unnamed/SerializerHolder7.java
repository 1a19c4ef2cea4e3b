/*
 * serializer() returns the shared NetworkAssetsRouteSerializer instance on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer serializer() {
        return NetworkAssetsRouteSerializer.INSTANCE;
    }
}
