package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * caseId 0 wraps content in a provided value; caseId 1 lays out the node inside it.
 */
public final class ContentLambda2 implements Function2 {
    public final byte caseId;
    public final h67 state;
    public final s56 scrollScope;

    public ContentLambda2(h67 state, s56 scrollScope, byte caseId) {
        this.caseId = caseId;
        this.state = state;
        this.scrollScope = scrollScope;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        s56 scrollScope = this.scrollScope;
        h67 state = this.state;
        switch (caseId) {
            case 0: {
                gy3 $composer = (gy3)a;
                int $changed = (int)b;
                if(!$composer.Q($changed & 1, ($changed & 3) != 2)) {
                    $composer.T();
                } else {
                    Boolean providedValue = Boolean.TRUE;
                    // The inner content is this same class with case 1, sharing state and
                    // scrollScope.
                    x68.d(xr.b.a(providedValue), gv5.J(1022273628, new ContentLambda2(state, scrollScope, (byte)1), $composer), $composer, 56);
                }

                return unit;
            }

            default: {
                gy3 composer2 = (gy3)a;
                if(!composer2.Q((((int)b) & 1), (((int)b) & 3) != 2)) {
                    composer2.T();
                } else {
                    Object token$iv = composer2.L();
                    lea empty = hw1.a;
                    if(token$iv == empty) {
                        token$iv = new e4((byte)18);
                        composer2.k0(token$iv);
                    }

                    Function1 onClearFocus$iv = (Function1)token$iv;
                    l16 m1$iv = i16.e;
                    // The focus-clear callback is created once and never rebuilt, since it
                    // captures nothing.
                    l16 m2$iv = kq8.a(m1$iv, false, onClearFocus$iv);
                    boolean changed$iv = composer2.h(state);
                    Object token$iv2 = composer2.L();
                    if(changed$iv || token$iv2 == empty) {
                        token$iv2 = new tr(state, (byte)1);
                        composer2.k0(token$iv2);
                    }

                    // Alpha is 1 only when the state can calculate a position; before that the
                    // content draws invisibly but is still laid out.
                    m2$iv = io.l(cba.Y(m2$iv, ((Function1)token$iv2)), (state.getCanCalculatePosition() ? 1.0F : 0.0F));
                    // The content body comes from scrollScope's current value each time this runs.
                    Function2 operation$iv = (Function2)scrollScope.getValue();
                    Object token$iv3 = composer2.L();
                    if(token$iv3 == empty) {
                        token$iv3 = dp.c;
                        composer2.k0(token$iv3);
                    }

                    wv5 measurePolicy$iv = (wv5)token$iv3;
                    int compositeKeyHash$iv = Long.hashCode(composer2.T);
                    r17 currentCompositionLocalMap$iv = composer2.l();
                    l16 modifier$iv = MultiPoint.F(composer2, m2$iv);
                    composer2.e0();
                    // A new node is created while inserting; otherwise the existing node is
                    // reused.
                    if(composer2.S) {
                        composer2.k(ga5.I1);
                    } else {
                        composer2.n0();
                    }

                    // The measure policy, locals, key hash and modifier are set on the node before
                    // the content runs.
                    qe3.V(yc4.Z0, composer2, measurePolicy$iv);
                    qe3.V(yc4.Y0, composer2, currentCompositionLocalMap$iv);
                    qe3.V(yc4.a1, composer2, compositeKeyHash$iv);
                    qe3.P(composer2);
                    qe3.V(yc4.X0, composer2, modifier$iv);
                    operation$iv.invoke(composer2, 0);
                    // Closes the node that e0 opened.
                    composer2.q(true);
                }

                return unit;
            }
        }
    }
}
