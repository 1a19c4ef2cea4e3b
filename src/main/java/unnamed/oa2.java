package unnamed;

/**
 * Shared string-building steps used by toString methods: each returns the pieces joined in order.
 */
public abstract class oa2 {

    /** A builder with prefix, text, separator and number, left open for more appends. */
    public static StringBuilder t(String prefix, String text, String separator, long number) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(text);
        builder.append(separator);
        builder.append(number);
        return builder;
    }

    /** prefix + value + suffix. */
    public static String l(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
