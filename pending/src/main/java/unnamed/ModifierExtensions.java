package unnamed;

public abstract class ModifierExtensions {
    public static final NullableRequest DEFAULT_SPEC = new NullableRequest(new SpecBuilder((byte) 20), (byte) 0);

    /**
     * Leaves the modifier unchanged when border is null.
     */
    public static final Modifier2 applyOptional(Modifier2 modifier2, ThemeColors themeColors, BorderStyle border) {
        return border == null ? modifier2 : modifier2.then(new BorderModifier(themeColors, border));
    }
}
