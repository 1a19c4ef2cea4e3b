/*
 * Lambda of one argument whose kind selects its job: kinds 0 and 1 turn an f83 ordinal into a
 * Float factor, taken from a value set on owner or first, from second, or the 1.0 default, and any
 * other kind builds a DisposeAction from the captured objects.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueFloatFunction extends Lambda implements Function1 {
    /**
     * Only 0 and 1 read the argument as an f83; every other value, not just 2, takes the
     * DisposeAction branch.
     */
    public final byte kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public ValueFloatFunction(Object owner, Object first, Object second, byte kind) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        Float result = null;
        // Returned whenever no override applies: ordinal 1 always gives 1.0, and ordinal 0 gives
        // 1.0 when nothing is set on owner.
        float factor = 1.0F;
        Object second = this.second;
        Object first = this.first;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                int ordinal = ((f83) value).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Ordinals above 2 go to Unreachable.raise; null comes back only if
                            // that call returns.
                            Unreachable.raise();
                            return result;
                        }
                        yd3 fade = ((fc3) first).a.a;
                        // For ordinal 2 a value on first wins, and the fallback is read from
                        // second rather than the 1.0 default.
                        if (fade != null) {
                            factor = fade.a;
                        } else {
                            factor = ((jz8) second).f;
                        }
                    }
                } else {
                    yd3 fade = ((t83) owner).a.a;
                    if (fade != null) {
                        factor = fade.a;
                    }
                }
                result = factor;
                return result;
            }
            case 1: {
                int ordinal = ((f83) value).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Unreachable.raise();
                            return result;
                        }
                        // Same choice as kind 0, read through d instead of a, with g as the
                        // fallback from second.
                        of8 scale = ((fc3) first).a.d;
                        if (scale != null) {
                            factor = scale.a;
                        } else {
                            factor = ((jz8) second).g;
                        }
                    }
                } else {
                    of8 scale = ((t83) owner).a.d;
                    if (scale != null) {
                        factor = scale.a;
                    }
                }
                result = factor;
                return result;
            }
            default: {
                ju2 scope = (ju2) value;
                v89 target = (v89) owner;
                sv state = (sv) second;
                return new DisposeAction(target, first, state, (byte) 0);
            }
        }
    }
}
