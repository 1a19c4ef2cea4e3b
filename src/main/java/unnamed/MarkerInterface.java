package unnamed;

/**
 * Marks an SVG element that is not rendered where it stands in the tree, only through a reference
 * (a symbol used by use, a marker on a path).
 */
public interface MarkerInterface {
}
