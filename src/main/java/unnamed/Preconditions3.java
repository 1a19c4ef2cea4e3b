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

    /**
     * The amount screen's validator or provider row (AmountFieldsKt): two arguments, one changed
     * word and the default mask, whose bits number three parameters: R8 dropped the third, which
     * this adds back as null.
     */
    public static void listRow(uniffi.gemstone.GemValidatorRow row, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ValidatorRows.ValidatorRow(row, onClick, null, composer, changed, defaults);
    }
}
