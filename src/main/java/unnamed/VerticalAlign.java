package unnamed;

/**
 * Text of a glance vertical alignment code (Alignment.Vertical, a value class Java cannot box):
 * the same text as its toString, e.g. "Vertical(value=2)".
 */
public final class VerticalAlign {
    private VerticalAlign() {
    }

    public static String describe(int value) {
        return "Vertical(value=" + value + ')';
    }
}
