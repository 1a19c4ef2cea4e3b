package unnamed;

/**
 * The last step of a generated toString: the final value and the closing text, then the text.
 */
public abstract class StringBuilderUtil {

    /** Appends value and suffix to builder and returns the built text. */
    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
