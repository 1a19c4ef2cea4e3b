package unnamed;

/**
 * Line element whose start, end and two control lengths all start as null and may stay unset.
 */
public final class LineShape extends ShapeElement {

    public ShapeLength start = null;

    public ShapeLength end = null;

    public ShapeLength control1 = null;

    public ShapeLength control2 = null;

    public LineShape() {
    }

    @Override
    public final String getKind() {
        return "line";
    }
}
