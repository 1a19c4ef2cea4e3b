package unnamed;

/**
 * Style a MatrixPainter draws a layer with; the painter only passes it along.
 */
public interface LayerStyle {
}
