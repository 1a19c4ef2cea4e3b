package unnamed;

/**
 * Holds the shared default color.
 */
public abstract class DefaultColors {
    public static final m11 defaultColor;

    static {
        m11 ignored = m11.Y;
        // This is parsed once, in the static initializer.
        defaultColor = eda.i("000000ffff");
    }
}
