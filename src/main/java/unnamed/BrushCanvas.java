package unnamed;

/**
 * Target a BrushDrawer draws its brush onto.
 */
public interface BrushCanvas {
}
