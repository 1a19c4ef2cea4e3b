/*
 * Font family whose only added behaviour is the fixed text "FontFamily.Default" from toString.
 */
package unnamed;

public final class DefaultFontFamily extends BaseFontFamily {
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
