package unnamed;

/**
 * Argument checks called under this name (CallbackRunner, TimeoutDecorator): the message comes
 * first, then the value; each delegates to androidx.core.util.Preconditions.
 */
public final class Preconditions3 {
    private Preconditions3() {
    }

    public static <T> T checkNotNull(String message, T value) {
        return androidx.core.util.Preconditions.checkNotNull(value, message);
    }

    public static void checkArgument(String message, boolean condition) {
        androidx.core.util.Preconditions.checkArgument(condition, message);
    }
}
