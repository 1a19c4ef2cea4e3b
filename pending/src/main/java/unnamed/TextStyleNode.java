package unnamed;

import java.util.List;

public final class TextStyleNode extends v49 implements TypeMarker {
    public final int mode;
    public final TextTransformNode style;
    public final kfa fallback;
    public final TypeArgs platformStyle;
    public final boolean isAuto;
    public final boolean isLast;

    /**
     * mode must be nonzero, otherwise the constructor throws. style and platformStyle are
     * null-checked through getClass.
     */
    public TextStyleNode(int mode, TextTransformNode style, kfa fallback, TypeArgs platformStyle, boolean isAuto, boolean isLast) {
        super();
        if (mode != 0) {
            style.getClass();
            platformStyle.getClass();
            this.mode = mode;
            this.style = style;
            this.fallback = fallback;
            this.platformStyle = platformStyle;
            this.isAuto = isAuto;
            this.isLast = isLast;
            return;
        }
        throw null;
    }

    // Flag 8 replaces platformStyle with the default, flag 16 clears isAuto.
    public TextStyleNode(int mode, TextTransformNode style, kfa fallback, TypeArgs platformStyle, boolean isAuto, int flags) {
        // Other flag bits, such as 32 in the copy methods, only leave isLast false.
        this(mode, style, fallback, (flags & 8) != 0 ? TypeArgs.DEFAULT : platformStyle, (flags & 16) != 0 ? false : isAuto, false);
    }

    @Override
    public final TypeScope E() {
        return ScopeFactory.create(1, true);
    }

    @Override
    public final List g0() {
        return w43.e;
    }

    @Override
    public final TypeArgs h0() {
        return this.platformStyle;
    }

    @Override
    public final kaa i0() {
        return this.style;
    }

    @Override
    public final boolean j0() {
        return this.isAuto;
    }

    @Override
    public final kfa m0(boolean z) {
        TypeArgs args = this.platformStyle;
        // The copy changes only isAuto. Flag 32 keeps platformStyle and sets isLast to false.
        return new TextStyleNode(this.mode, this.style, this.fallback, args, z, 32);
    }

    @Override
    public final kfa n0(Refiner refiner) {
        return k0(refiner);
    }

    @Override
    public final kfa o0(TypeArgs args) {
        return q0_2(args);
    }

    @Override
    public final v49 p0_2(boolean z) {
        TypeArgs args = this.platformStyle;
        return new TextStyleNode(this.mode, this.style, this.fallback, args, z, 32);
    }

    @Override
    public final v49 q0_2(TypeArgs args) {
        args.getClass();
        // Unlike the other copies, this one keeps isLast.
        return new TextStyleNode(this.mode, this.style, this.fallback, args, this.isAuto, this.isLast);
    }

    @Override
    public final TextStyleNode k0(Refiner refiner) {
        TextTransformNode oc = this.style;
        MutableType refined = oc.base.refine(refiner);
        // A computation is refined lazily only when the source has one. original always points at
        // the first untransformed node, so chains do not nest.
        LambdaNode computation = oc.computation != null ? new LambdaNode(oc, refiner, (byte) 12) : null;
        TextTransformNode c = oc.original;
        TextTransformNode original = c == null ? oc : c;
        TypeBounds d = oc.bounds;
        TextTransformNode refinedStyle = new TextTransformNode(refined, computation, original, d);
        kfa fallback1 = this.fallback;
        kfa fallback2 = fallback1 != null ? fallback1 : null;
        return new TextStyleNode(this.mode, refinedStyle, fallback2, this.platformStyle, this.isAuto, 32);
    }
}
