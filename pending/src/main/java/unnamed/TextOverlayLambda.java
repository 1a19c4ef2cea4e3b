package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.duewallet.app.R;

/**
 * One lambda class for many text composables; selector picks the layout, and each case casts
 * scopeArg to what that case expects.
 */
public final class TextOverlayLambda implements hw3 {
    public final byte selector;
    public final String text;

    public TextOverlayLambda(String text, byte selector) {
        this.selector = selector;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        i16 base = i16.e;
        Unit unit = Unit.INSTANCE;
        gy3 composer = (gy3) composerArg;
        int changed = (Integer) changedArg;
        switch(this.selector) {
            case 0: {
                // Content is skipped when bit 0 is clear and the argument bits show nothing
                // changed; otherwise the text is emitted.
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    qk3 modifier = y59.a;
                    vx9.b(this.text, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 1: {
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    x66.p(R.string.sign_message_message, 0, composer);
                    l16 modifier = hbb.P(yl5.a(y59.a, null, 0L, null, null, composer, 15), 16.0F);
                    vx9.b(this.text, modifier, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 2: {
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    // When the caller gave no stability info for the scope, compare it now: 4
                    // marks changed, 2 marks same.
                    dirty |= !composer.f(box) ? 2 : 4;
                }
                if(composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
                    // Text size is 60% of the available height, converted from dp to sp; for a 50
                    // dp tall box that is 30 sp.
                    long textSize = ((fo2) composer.j(ix1.h)).v(box.maxHeight() * 0.6F);
                    vx9.b(this.text, null, 0L, null, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262126);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 3: {
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    x66.s(this.text, null, composer, 0, 2);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 4: {
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    l16 modifier = hbb.R(base, 32.0F, 0.0F, 2);
                    xy2 theme = fv5.a;
                    wy9 style = ((dv5) composer.j(theme)).b.l;
                    long color = ((dv5) composer.j(theme)).a.f;
                    vx9.b(this.text, modifier, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131064);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 5: {
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    dirty |= !composer.f(box) ? 2 : 4;
                }
                if(composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
                    mv2 height = new mv2(box.maxHeight());
                    mv2 width = new mv2(box.maxWidth());
                    // Takes the smaller side so the layout fits both orientations; for 300 by 400
                    // dp minSide is 300.
                    float minSide = (height.compareTo(width) > 0 ? width : height).e;
                    // The label is only shown when there is enough room.
                    boolean large = mv2.a(minSide, 250.0F) > 0;
                    // Icon box is 30% of minSide when large, else 35%: 300 dp gives 90 dp, 200 dp
                    // gives 70 dp.
                    float iconBoxSize = minSide * (large ? 0.3F : 0.35F);
                    // The icon fills 45% of its box, e.g. 90 dp box gives a 40.5 dp icon.
                    float iconSize = 0.45F * iconBoxSize;
                    of arrangementSpec = new of((byte) 10);
                    as1 columnPolicy = zr1.a(new i40(16.0F, true, arrangementSpec), aw7.e1, composer, 48);
                    int columnKey = Long.hashCode(composer.T);
                    r17 columnLocals = composer.l();
                    l16 columnModifier = or6.F(composer, base);
                    bw1.k.getClass();
                    composer.e0();
                    ly4 nodeFactory = ga5.I1;
                    // While inserting a new node it must be created; otherwise the existing node
                    // is reused before its properties are updated.
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    gv1 setMeasurePolicy = yc4.Z0;
                    qe3.V(setMeasurePolicy, composer, columnPolicy);
                    gv1 setLocals = yc4.Y0;
                    qe3.V(setLocals, composer, columnLocals);
                    gv1 setCompositeKey = yc4.a1;
                    qe3.V(setCompositeKey, composer, Integer.valueOf(columnKey));
                    qe3.P(composer);
                    gv1 setModifier = yc4.X0;
                    qe3.V(setModifier, composer, columnModifier);
                    l16 iconBox = q76.j(y59.k(base, iconBoxSize), d88.a);
                    xy2 theme = fv5.a;
                    l16 iconBoxBackground = io.n(iconBox, ((dv5) composer.j(theme)).a.B, x66.n);
                    wv5 boxPolicy = by0.c(aw7.V0, false);
                    int boxKey = Long.hashCode(composer.T);
                    r17 boxLocals = composer.l();
                    l16 boxModifier = or6.F(composer, iconBoxBackground);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.n0();
                    }
                    qe3.V(setMeasurePolicy, composer, boxPolicy);
                    qe3.V(setLocals, composer, boxLocals);
                    t31.u(boxKey, composer, setCompositeKey, composer);
                    qe3.V(setModifier, composer, boxModifier);
                    lk4 icon = vh3.O(R.drawable.ic_image_outlined, composer);
                    long tint = ((dv5) composer.j(theme)).a.A;
                    jh4.a(icon, null, y59.k(base, iconSize), tint, composer, 48, 0);
                    // Closes the icon box node; the later q(true) closes the column, so these must
                    // stay paired with their openings.
                    composer.q(true);
                    // Label is also dropped for blank text; both branches open and close a group
                    // so the group structure stays balanced.
                    if(large && !tg9.L0(this.text)) {
                        composer.a0(-1692106483);
                        wy9 style = ((dv5) composer.j(theme)).b.h;
                        long color = ((dv5) composer.j(theme)).a.s;
                        vx9.b(this.text, hbb.R(base, 32.0F, 0.0F, 2), color, null, 0L, null, 0L, new ys9(3), 0L, 2, false, 2, 0, null, style, composer, 0, 24960, 109560);
                        composer.q(false);
                    }
                    else {
                        composer.a0(-1691700507);
                        composer.q(false);
                    }
                    composer.q(true);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 6: {
                v88 footer = (v88) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    dirty |= !composer.f(footer) ? 2 : 4;
                }
                if(composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
                    // A null text is passed on as an empty string.
                    zn3.e(footer, this.text == null ? "" : this.text, null, k50.j, 0L, composer, dirty & 0xe | 0xc00, 10);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 7: {
                BoxWithConstraintsScopeImpl box = (BoxWithConstraintsScopeImpl) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    dirty |= !composer.f(box) ? 2 : 4;
                }
                if(composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
                    mv2 height = new mv2(box.maxHeight());
                    mv2 width = new mv2(box.maxWidth());
                    mv2 minSide = height.compareTo(width) > 0 ? width : height;
                    float halfWidth = box.maxWidth() / 2.0F;
                    // Places the label below a centred frame: 66% of minSide halved plus half the
                    // width plus 24 dp, e.g. 300 by 400 dp gives 99 + 150 + 24 = 273 dp.
                    float topOffset = minSide.e * 0.66F / 2.0F + halfWidth + 24.0F;
                    long color = gr1.d;
                    wy9 style = ((dv5) composer.j(fv5.a)).b.k;
                    l16 modifier = hbb.R(box.a(hbb.T(i16.e, 0.0F, topOffset, 0.0F, 0.0F, 13), aw7.X), 32.0F, 0.0F, 2);
                    long background = gr1.b(gr1.b, 0.5F);
                    zu6 corner = new zu6(50.0F);
                    l16 labelModifier = hbb.Q(io.n(modifier, background, new b88(corner, corner, corner, corner)), 16.0F, 8.0F);
                    ys9 alignment = new ys9(3);
                    vx9.b(this.text, labelModifier, color, null, 0L, null, 0L, alignment, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 130040);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 8: {
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    xy2 theme = fv5.a;
                    long color = ((dv5) composer.j(theme)).a.f;
                    wy9 style = ((dv5) composer.j(theme)).b.j;
                    vx9.b(this.text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 9: {
                v2a route = (v2a) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    // Bit 8 selects instance comparison instead of equality comparison for the
                    // route.
                    dirty |= !((dirty & 8) == 0 ? composer.f(route) : composer.h(route)) ? 2 : 4;
                }
                if(composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
                    t2a.b(route, this.text, null, 0.0F, null, 0L, 0L, gv5.J(660974002, new fn8(this.text, (byte) 3), composer), composer, dirty & 0xe);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 10: {
                v2a route = (v2a) scopeArg;
                int dirty = changed;
                if((dirty & 6) == 0) {
                    // Same as case 9 with the ternary inverted; both yield 4 for changed and 2 for
                    // unchanged.
                    dirty |= ((dirty & 8) == 0 ? composer.f(route) : composer.h(route)) ? 4 : 2;
                }
                if(composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
                    t2a.b(route, this.text, null, 0.0F, null, 0L, 0L, gv5.J(-1253910984, new fn8(this.text, (byte) 4), composer), composer, dirty & 0xe);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            case 11: {
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    vx9.b(this.text, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                }
                else {
                    composer.T();
                }
                return unit;
            }
            default: {
                if(composer.Q(changed & 1, (changed & 0x11) != 16)) {
                    gp6 padding = new gp6(16.0F, 16.0F, 16.0F, 16.0F);
                    boolean textChanged = composer.f(this.text);
                    Object onClick = composer.L();
                    // The click handler is rebuilt only when text changes or nothing was
                    // remembered, so it keeps its identity across recompositions.
                    if(textChanged || onClick == hw1.a) {
                        onClick = new dd7(this.text, (byte) 19);
                        composer.k0(onClick);
                    }
                    qe3.e(null, null, padding, false, null, null, null, false, null, (Function1) onClick, composer, 0, 507);
                }
                else {
                    composer.T();
                }
                return unit;
            }
        }
    }
}
