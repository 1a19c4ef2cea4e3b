/*
 * Pairs Resources with a Theme as a value key. Two keys are equal only when they have the same
 * concrete class, equal resources and equal themes.
 */
package unnamed;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourceThemeKey {
    public final Resources resources;
    public final Resources.Theme theme;

    public ResourceThemeKey(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ResourceThemeKey resourceThemeKey = (ResourceThemeKey) o;

        // resources must be non-null for equals to work. theme may be null on either side.
        return (this.resources.equals(resourceThemeKey.resources) && Objects.equals(this.theme, resourceThemeKey.theme));
    }

    @Override
    public int hashCode() {
        return Objects.hash(resources, theme);
    }
}
