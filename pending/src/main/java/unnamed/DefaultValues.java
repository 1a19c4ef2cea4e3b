/*
 * Exposes a constant zero and forces ValueDefaults to load when this class initializes.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int VALUE;

    static {
        VALUE = 0;
        ValueDefaults.INSTANCE.getClass();
    }
}
