/*
 * Holds one shared KeyStoreConfig, built once at class load from five fixed name strings.
 */
package unnamed;

public abstract class DeviceKeyConfig {
    public static final KeyStoreConfig config;

    static {
        config = new KeyStoreConfig("gem_device_keys", "device_keys", "ngen_gem_keyset", "gem_device_master_key", "gem_device_master_key");
    }
}
