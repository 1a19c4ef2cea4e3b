/*
 * Abstract hook whose subclasses draw with a float, a packed long and a BrushCanvas.
 */
package unnamed;

public abstract class BrushDrawer {
    public abstract void drawBrush(float f, long j, BrushCanvas canvas);
}
