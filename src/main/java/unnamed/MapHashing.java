package unnamed;

/**
 * String steps of the value classes' toString: a number between a prefix and a suffix.
 * (The compiled code merged other helpers under this name; only these two are written.)
 */
public abstract class MapHashing {

    /** The prefix, the number and the suffix, e.g. (7, "Drawable(id=", ")") gives "Drawable(id=7)". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The same shape as {@link #wrapInt}: the number between the prefix and the suffix. */
    public static String joinIntBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
