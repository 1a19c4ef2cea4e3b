/*
 * Holds fixed component dimensions and builds one ComponentColors set per theme colors object.
 * getDefaults reads the theme through the composer and stores what it builds in that object's
 * cachedComponentColors field, so later calls reuse it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComponentDefaults {
    public static final float buttonHeight;
    public static final float cardHeight;
    public static final float cardMinWidth;
    public static final float avatarSize = 32.0f;
    public static final float badgePadding = 16.0f;
    public static final float chipHeight = 24.0f;
    public static final float chipPadding = 24.0f;
    public static final float iconSize = 16.0f;
    public static final float iconPadding = 16.0f;
    /**
     * spacing is read from DimensionTokens.baseSize when the class loads; the other sizes are
     * fixed numbers.
     */
    public static final float spacing = DimensionTokens.baseSize;

    static {
        buttonHeight = 40.0f;
        cardHeight = 48.0f;
        cardMinWidth = 48.0f;
    }

    // Builds the colors once and caches them on the current theme colors.
    public static ComponentColors getDefaults(Composer composer) {
        ThemeColors theme = ((ThemeValues) composer.consume(ThemeLocals.LOCAL_THEME)).colors;
        ComponentColors colors = theme.cachedComponentColors;
        // Null means no set has been built for this ThemeColors instance yet; another instance
        // keeps its own cached set.
        if (colors == null) {
            // Six role colors are read from the theme, and the third and fourth are given alpha
            // 0.1 and 0.38 before the constructor call.
            ComponentColors created = new ComponentColors(ColorRoles.colorFor(theme, 36), ColorRoles.colorFor(theme, 18), ColorSpec.withAlpha(ColorRoles.colorFor(theme, 17), 0.1f), ColorSpec.withAlpha(ColorRoles.colorFor(theme, 18), 0.38f), ColorRoles.colorFor(theme, 25), ColorRoles.colorFor(theme, 9));
            theme.cachedComponentColors = created;
            colors = created;
        }
        return colors;
    }
}
