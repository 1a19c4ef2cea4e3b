package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.NoWhenBranchMatchedException;

/**
 * Steps of generated toString methods, and the exhaustive-branch failure of composables.
 */
public abstract class AppendFields {
    /**
     * Appends the last value and the closing character, and returns the text.
     */
    public static String appendClosing(StringBuilder builder, String value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * Appends a value, a label, the next value and the next label.
     */
    public static void appendPair(StringBuilder builder, Object value, String label, Object nextValue, String nextLabel) {
        builder.append(value);
        builder.append(label);
        builder.append(nextValue);
        builder.append(nextLabel);
    }

    /**
     * A composable's when met a value it does not list: the branch's group is opened and closed so
     * the slot table stays balanced, and the exception for the caller to throw is returned.
     */
    public static NoWhenBranchMatchedException c(Composer composer, int key, boolean isNode) {
        composer.startReplaceGroup(key);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        return new NoWhenBranchMatchedException();
    }

    public static NoWhenBranchMatchedException noBranch(Composer composer, int key, boolean isNode) {
        return c(composer, key, isNode);
    }

    public static NoWhenBranchMatchedException groupMismatch(Composer composer, int key, boolean isNode) {
        return c(composer, key, isNode);
    }

    public static NoWhenBranchMatchedException groupError(Composer composer, int key, boolean isNode) {
        return c(composer, key, isNode);
    }
}
