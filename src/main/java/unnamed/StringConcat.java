package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Pieces of generated toString() and hashCode() methods, and the last step of emitting a layout
 * node.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat3(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static String concatWithIds(String first, int firstId, String second, int secondId, String third) {
        return first + firstId + second + secondId + third;
    }

    /** A value between a prefix and a suffix; note the value comes first. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the last value and the closing text to a description and returns its text. */
    public static String wrap(String suffix, StringBuilder builder, Object value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Starts a description with two labelled values and the next label; the caller goes on. */
    public static StringBuilder builder(String first, Object firstValue, String second, Object secondValue, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    public static StringBuilder builderOf(String first, Object firstValue, String second, Object secondValue, String third) {
        return builder(first, firstValue, second, secondValue, third);
    }

    public static StringBuilder start(String first, Object firstValue, String second, Object secondValue, String third) {
        return builder(first, firstValue, second, secondValue, third);
    }

    public static StringBuilder floatPairBuilder(String first, float firstValue, String second, float secondValue, String third) {
        return builder(first, firstValue, second, secondValue, third);
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, Object value, String label, Object lastValue, String suffix) {
        builder.append(value);
        builder.append(label);
        builder.append(lastValue);
        builder.append(suffix);
        return builder.toString();
    }

    /** A hashCode() step: (hash + hash of the value) * multiplier. */
    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashWithInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /**
     * Composes a layout node's children with the given $changed bits and closes the node (or the
     * group, when {@code isNode} is false).
     */
    public static void emitContent(int changed, Function2 content, Composer composer, boolean isNode) {
        content.invoke(composer, Integer.valueOf(changed));
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }

    public static void invokeContent(int changed, Function2 content, Composer composer, boolean isNode) {
        emitContent(changed, content, composer, isNode);
    }
}
