package unnamed;

/**
 * Companion object of AssetDefaults: the one shared instance the interface exposes as DEFAULT.
 */
public final class AssetDefaultsCompanion {
    public static final AssetDefaultsCompanion INSTANCE = new AssetDefaultsCompanion();

    private AssetDefaultsCompanion() {
    }
}
