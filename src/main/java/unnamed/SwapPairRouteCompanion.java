package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of SwapPairRoute: hands out its generated serializer.
 */
public final class SwapPairRouteCompanion {
    public final KSerializer serializer() {
        return SwapPairRouteSerializer.INSTANCE;
    }
}
