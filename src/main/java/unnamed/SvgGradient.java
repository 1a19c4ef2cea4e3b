package unnamed;

/**
 * Base of the SVG gradient elements (radialGradient, linearGradient): a paint server defined in
 * the document and used by reference; each subclass names its element.
 */
public abstract class SvgGradient {
    public abstract String elementName();
}
