/*
 * Shape element of kind "line" holding four SvgLength slots, each starting as null.
 */
package unnamed;

public final class LineShape extends ShapeElement {

    public SvgLength start = null;

    public SvgLength end = null;

    public SvgLength control1 = null;

    public SvgLength control2 = null;

    public LineShape() {
    }

    @Override
    public final String getKind() {
        return "line";
    }
}
