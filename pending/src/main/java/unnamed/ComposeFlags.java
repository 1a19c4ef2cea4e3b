package unnamed;

public final class ComposeFlags extends BaseItem {
    public static final int FLAGS;
    public static final ComposeFlags INSTANCE = new ComposeFlags();

    static {
        EmptyMarker marker = ComposeFlagValues.marker;
        marker.getClass();
        int flagMaskA = ComposeFlagValues.flagMaskA;
        marker.getClass();
        int flagMaskB = ComposeFlagValues.flagMaskB;
        marker.getClass();
        // Keeps the bits of mask A that are in neither B nor C; for example A 0b111, B 0b001, C
        // 0b010 gives 0b100.
        FLAGS = (~(ComposeFlagValues.flagMaskC | flagMaskB)) & flagMaskA;
    }
}
