package unnamed;

/**
 * String concatenation steps that several classes share.
 */
public abstract class TextConcat {

    /** The prefix followed by the number, e.g. ("Output-", 3) gives "Output-3". */
    public static String join(String prefix, int value) {
        return prefix + value;
    }

    /** The prefix, the value's string form and the suffix, in order. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }
}
