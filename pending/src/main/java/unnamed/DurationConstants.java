/*
 * Holds a zero int and a duration packed from four zeros.
 */
package unnamed;

public abstract class DurationConstants {
    public static final int ZERO_INT = 0;
    public static final long ZERO_DURATION = ResourceHelpers.packValues(0, 0, 0, 0);
}
