/*
 * Hands out a fresh ConfigEntry built with 6 on each createDefaultConfig call.
 */
package unnamed;

public abstract class DefaultConfigs {
    static {
        new ConfigEntry(0);
    }

    public static final ConfigEntry createDefaultConfig() {
        return new ConfigEntry(6);
    }
}
