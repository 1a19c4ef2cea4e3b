/*
 * Fixes ZERO at 0 and builds one ZeroHolder(0) during class initialization.
 */
package unnamed;

public abstract class ZeroConstants {
    public static final int ZERO;

    static {
        ZERO = 0;
        new ZeroHolder(0);
    }
}
