package unnamed;

/**
 * toString() piece with the value first: prefix, value and suffix joined (TextJoiner.join with the
 * arguments in the caller's order).
 */
public final class TextJoinerUtil {
    private TextJoinerUtil() {
    }

    public static String join(Object value, String prefix, String suffix) {
        return TextJoiner.join(prefix, value, suffix);
    }
}
