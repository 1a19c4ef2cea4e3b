/*
 * Supplies colors, typography, a title, minimum and maximum heights, and item sizes by index.
 */
package unnamed;

public interface ThemeProvider {
    in5 getColors();
    int getItemSize(int j);
    int getMaxHeight();
    int getMinHeight();
    String getTitle();
    ib1 getTypography();
}
