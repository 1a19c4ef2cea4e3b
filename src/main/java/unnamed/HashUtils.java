package unnamed;

/**
 * Steps of generated hashCode() and toString() methods. A hash step is
 * (hash + hash of the value) * multiplier; a null value counts as 0.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combine(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combine(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    public static int combine(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The boolean step with the running hash first. */
    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static int hashWithString(Object value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends the last value and the closing text, then returns the builder's text. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishWithInt(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Starts a description: first label, first value, second label, second value, third label.
     * The caller appends the third value and the rest.
     */
    public static StringBuilder builderOf(String first, String second, String third, Object firstValue, Object secondValue) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    /** Starts a description in reading order: label, int, label, int, label (BidiRun). */
    public static StringBuilder startBuilder(String first, int firstValue, String second, int secondValue, String third) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(firstValue);
        builder.append(second);
        builder.append(secondValue);
        builder.append(third);
        return builder;
    }

    public static StringBuilder startDescription(String first, String second, String third, Object firstValue, Object secondValue) {
        return builderOf(first, second, third, firstValue, secondValue);
    }

    /** The prefix, the first number, the separator and the second number. */
    public static String format(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    /**
     * The text of a kotlin-reflect projection kind held as R8's unboxed enum code (the Variance
     * ordinal + 1): "" for invariant, "in", "out" (Variance.toString, its label); Constraint prints
     * it before a projected type, as in "out T".
     */
    public static String formatInt(int value) {
        return kotlin.reflect.jvm.internal.impl.types.Variance.values()[value - 1].toString();
    }
}
