package unnamed;

/**
 * Base of the SVG text children that refer to other content (tref): each subclass names its
 * element.
 */
public abstract class ParentElement {
    public abstract String getTagName();
}
