/*
 * Image source naming a drawable by integer id and a style, with StyleKind.Settings as the default
 * style and value equality on both fields.
 */
package unnamed;

public final class DrawableSpec implements ImageSource {
    public final int id;
    public final StyleKind style;

    public DrawableSpec(final int n) {
        this(n, StyleKind.Settings);
    }

    public DrawableSpec(final int id, final StyleKind style) {
        this.id = id;
        this.style = style;
    }

    @Override
    public final StyleKind style() {
        return this.style;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DrawableSpec)) {
            return false;
        }
        final DrawableSpec drawableSpec = (DrawableSpec)o;
        return this.id == drawableSpec.id && this.style == drawableSpec.style;
    }

    @Override
    public final int hashCode() {
        // Combines the id times 31 with the style hash, e.g. id 2 contributes 62; specs equal by
        // id and style therefore hash alike.
        return this.style.hashCode() + Integer.hashCode(this.id) * 31;
    }

    @Override
    public final String toString() {
        return "Drawable(id=" + this.id + ", style=" + this.style + ")";
    }
}
