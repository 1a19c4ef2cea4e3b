package unnamed;

public abstract class DefaultTheme {
    /**
     * A fixed content type built from an integer id, false, and kind 11 of KeyedActionFunction.
     */
    public static final ContentType DEFAULT = new ContentType(1322319421, false, new KeyedActionFunction((byte) 11));
}
