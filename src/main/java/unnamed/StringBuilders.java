package unnamed;

/**
 * String-building steps that several classes share: each starts or continues a StringBuilder with
 * the given pieces in order.
 */
public abstract class StringBuilders {

    /** A builder holding prefix, value and suffix, left open for more appends. */
    public static StringBuilder builderOf(String prefix, String value, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** A builder holding prefix, the count and suffix, left open for more appends. */
    public static StringBuilder create(int count, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(count);
        builder.append(suffix);
        return builder;
    }

    /** Appends the text and the closing character and returns the finished string. */
    public static String appendAndClose(StringBuilder builder, String text, char close) {
        builder.append(text);
        builder.append(close);
        return builder.toString();
    }

    /** Appends the flag and the closing text and returns the finished string. */
    public static String r(StringBuilder builder, boolean flag, String close) {
        builder.append(flag);
        builder.append(close);
        return builder.toString();
    }
}
