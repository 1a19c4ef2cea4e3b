package unnamed;

/**
 * Text of a glance horizontal alignment code (Alignment.Horizontal, a value class Java cannot
 * box): the same text as its toString, e.g. "Horizontal(value=1)".
 */
public final class HorizontalAlign {
    private HorizontalAlign() {
    }

    public static String describe(int value) {
        return "Horizontal(value=" + value + ')';
    }
}
