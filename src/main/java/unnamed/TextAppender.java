package unnamed;

/**
 * Appends a value, a label, the next value and the next label, as a data class's toString does.
 */
public abstract class TextAppender {
    public static void appendAll(StringBuilder builder, String value, String label, String nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }
}
