package unnamed;

/**
 * Base of the SVG elements that carry their own viewBox and are drawn only where they are
 * referenced (symbol, marker); each subclass names its element kind.
 */
public abstract class BaseMarker {
    public abstract String kind();
}
