/*
 * Holds five extra references on top of the base class state and returns four of them through the
 * C, G, H and r overrides. A0 builds a new instance from different base arguments, passing the
 * same five references and this instance's m1 to it, so each copy shares them with its source.
 */
package unnamed;

public final class ComposableNodeCopy extends p49 implements wp2 {
    public final ci7 layoutInfo;
    public final w86 modifierState;
    public final ef9 measurePolicy;
    public final eda slotTable;
    public final fq2 semanticsOwner;

    public ComposableNodeCopy(qi2 marker, p49 owner, yx context, s86 index, int recompositionHandler, ci7 layoutInfo, w86 modifierState, ef9 measurePolicy, eda slotTable, fq2 semanticsOwner, q99 options) {
        // A null options argument is replaced by q99.L, so the base constructor never receives
        // null here.
        super(marker, owner, context, index, recompositionHandler, options == null ? q99.L : options);
        this.layoutInfo = layoutInfo;
        this.modifierState = modifierState;
        this.measurePolicy = measurePolicy;
        this.slotTable = slotTable;
        this.semanticsOwner = semanticsOwner;
    }

    @Override
    public final zw3 A0(int recompositionHandler, yx placeableProviders, qi2 type, xw3 composable, s86 index, q99 options) {
        // A null index falls back to this instance's getName().
        s86 localIndex = index == null ? getName() : index;
        eda slotTable = this.slotTable;
        fq2 semanticsOwner = this.semanticsOwner;
        // The composable argument must be a p49 or the cast throws ClassCastException; the five
        // held references are passed along, so source and copy point at the same objects.
        ComposableNodeCopy copy = new ComposableNodeCopy(
                type,
                (p49) composable,
                placeableProviders,
                localIndex,
                recompositionHandler,
                this.layoutInfo,
                this.modifierState,
                this.measurePolicy,
                slotTable,
                semanticsOwner,
                options
        );
        // m1 is not a constructor parameter, so it is assigned after construction; without this
        // line the copy would not carry this instance's m1.
        copy.m1 = m1;
        return copy;
    }

    @Override
    public final ef9 C() {
        return this.measurePolicy;
    }

    @Override
    public final w86 G() {
        return this.modifierState;
    }

    @Override
    public final fq2 H() {
        return this.semanticsOwner;
    }

    @Override
    public final h3 r() {
        return this.layoutInfo;
    }
}
