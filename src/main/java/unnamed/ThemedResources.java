/*
 * Bundles a ColorStateList with the Configuration and theme it belongs to, keeping only the
 * theme's hash code (0 for a null theme) rather than the theme itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedResources {
    public final ColorStateList colors;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedResources(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colors = colorStateList;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
