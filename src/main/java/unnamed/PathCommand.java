package unnamed;

/**
 * One command of a vector path (move, line, curve, ...). The constructor takes the defaults mask
 * of the compiled code: a set bit 1 leaves isCurve false, a set bit 2 leaves isQuad false, so the
 * mask 3 of a plain line command makes neither a curve nor a quad.
 */
public abstract class PathCommand {
    public final boolean isCurve;
    public final boolean isQuad;

    public PathCommand(int defaults) {
        this(false, false, defaults);
    }

    public PathCommand(boolean isCurve, boolean isQuad, int defaults) {
        this.isCurve = (defaults & 1) == 0 && isCurve;
        this.isQuad = (defaults & 2) == 0 && isQuad;
    }
}
