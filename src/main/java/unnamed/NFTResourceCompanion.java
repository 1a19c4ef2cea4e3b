package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Companion of NFTResource: hands out its generated serializer.
 */
public final class NFTResourceCompanion {
    public final KSerializer serializer() {
        return NFTResourceSerializer.INSTANCE;
    }
}
