/*
 * Shares one RefCounter, created once at class load by RefCountFactory.l(0).
 */
package unnamed;

public abstract class ZeroOffsetHolder {
    public static final RefCounter zeroValue;

    static {
        zeroValue = RefCountFactory.l(0);
    }
}
