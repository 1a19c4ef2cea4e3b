package unnamed;

import kotlinx.serialization.KSerializer;

// Serializer accessor returning a directly provided serializer instance.
public final class SerializerProvider2 {
    public final KSerializer serializer() {
        // Returns the shared instance directly, with no lazy holder.
        AssetPriceSerializer serializer = AssetPriceSerializer.INSTANCE;
        return serializer;
    }
}
