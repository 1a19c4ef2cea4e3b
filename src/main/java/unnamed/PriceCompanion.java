package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of Price: hands out its generated serializer.
 */
public final class PriceCompanion {
    public final KSerializer serializer() {
        return PriceSerializer.INSTANCE;
    }
}
