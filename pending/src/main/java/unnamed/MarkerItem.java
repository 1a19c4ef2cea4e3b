package unnamed;

public final class MarkerItem extends BaseMarker implements MarkerInterface
{
    /**
     * Public mutable fields; callers set and read them directly with no validation.
     */
    public MarkerPoint start;
    public MarkerPoint end;
    public Float weight;
    public MarkerPoint top;
    public MarkerPoint bottom;
    public boolean selected;

    @Override
    public final String kind()
    {
        // Fixed discriminator string distinguishing this marker type from others.
        return "marker";
    }
}
