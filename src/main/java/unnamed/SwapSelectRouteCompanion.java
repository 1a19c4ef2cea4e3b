package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SwapSelectRoute: hands out its generated serializer.
 */
public final class SwapSelectRouteCompanion {
    public final KSerializer serializer() {
        return SwapSelectRouteSerializer.INSTANCE;
    }
}
