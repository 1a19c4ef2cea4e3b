package unnamed;

/**
 * Base of the SVG text elements that carry a transform of their own (text): each subclass names
 * its element.
 */
public abstract class ElementNode {
    public abstract String tagName();
}
