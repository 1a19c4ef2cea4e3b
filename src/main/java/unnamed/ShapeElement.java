package unnamed;

/**
 * Base of the SVG basic shapes (line, ...): each subclass names its element.
 */
public abstract class ShapeElement {
    public abstract String getKind();
}
