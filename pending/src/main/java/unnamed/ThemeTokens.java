package unnamed;

/**
 * Gives access to the theme's color scheme and shapes.
 */
public interface ThemeTokens {
    ThemeColors getColorScheme();

    ThemeShapes getShapes();
}
