package unnamed;

public abstract class DefaultTextStyles {
    public static final TextStyleSpec Default;

    static {
        // Vertically centred line alignment with both trailing values at zero.
        TextLineSpec lineSpec = new TextLineSpec(LineAnchor.MIDDLE, 0, 0);
        // The last argument is a bitmask of which defaults are kept; only the line spec is
        // overridden.
        Default = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, 0L, 0, 0L, lineSpec, 15204351);
    }
}
