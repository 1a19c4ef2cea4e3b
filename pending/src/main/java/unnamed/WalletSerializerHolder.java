package unnamed;

public final class WalletSerializerHolder {
    /**
     * Returns the lazily created shared serializer.
     */
    public final KSerializer2 serializer() {
        return (KSerializer2) WalletSerializer.cachedSerializer.getValue();
    }
}
