/*
 * An SVG radialGradient element that adds center, radius and focus lengths to SvgGradient.
 */
package unnamed;

public final class RadialGradientElement extends SvgGradient {
    public SvgLength cx;
    public SvgLength cy;
    public SvgLength radius;
    public SvgLength focusX;
    public SvgLength focusY;

    @Override
    public final String elementName() {
        return "radialGradient";
    }
}
