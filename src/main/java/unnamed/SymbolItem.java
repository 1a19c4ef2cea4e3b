/*
 * Marker subtype with no fields of its own, reporting kind "symbol".
 */
package unnamed;

public final class SymbolItem extends BaseMarker implements MarkerInterface
{
    @Override
    public final String kind()
    {
        return "symbol";
    }
}
