/*
 * Holds one shared DefaultsProvider, built once with selector byte 29.
 */
package unnamed;

public abstract class Defaults3 {
    public static final DefaultsProvider DEFAULT_SETTINGS;

    static {
        DefaultsProvider es = new DefaultsProvider((byte) 29);
        DEFAULT_SETTINGS = es;
    }
}
