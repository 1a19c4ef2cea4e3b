/*
 * Exposes the shared AssetDefaultsCompanion instance as the constant DEFAULT.
 */
package unnamed;

public interface AssetDefaults {
    public static final AssetDefaultsCompanion DEFAULT = AssetDefaultsCompanion.INSTANCE;
}
