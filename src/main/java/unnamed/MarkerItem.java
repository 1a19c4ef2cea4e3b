/*
 * Marker element reporting kind "marker", whose public length, weight and selection fields start
 * null or false.
 */
package unnamed;

public final class MarkerItem extends BaseMarker implements MarkerInterface
{
    public SvgLength start;
    public SvgLength end;
    public Float weight;
    public SvgLength top;
    public SvgLength bottom;
    public boolean selected;

    @Override
    public final String kind()
    {
        return "marker";
    }
}
