package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of ReceiveRoute: hands out its generated serializer.
 */
public final class ReceiveRouteCompanion {
    public final KSerializer serializer() {
        return ReceiveRouteSerializer.INSTANCE;
    }
}
