package unnamed;

// Serializer accessor returning a directly provided serializer instance.
public final class SerializerProvider2 {
    public final x45 serializer() {
        // Returns the shared instance directly, with no lazy holder.
        AssetPriceSerializer serializer = AssetPriceSerializer.INSTANCE;
        return serializer;
    }
}
