package unnamed;

public abstract class DefaultStyles {
    public static final StyleSet DEFAULT;

    static {
        ColorStyle color;
        // All five color slots share the same default color.
        DEFAULT = new StyleSet(color = ColorStyle.DEFAULT, color, color, color, color, false);
    }
}
