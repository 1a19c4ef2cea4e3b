package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;

/**
 * Holds the density and packed constraints that a box-with-constraints layout passes to its
 * content.
 */
public final class BoxWithConstraintsScopeImpl implements ey0 {
    public final fo2 density;
    public final long constraints;

    public BoxWithConstraintsScopeImpl(th9 density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier a(Modifier modifier, ch alignment) {
        return modifier.C(new vx0(alignment, false));
    }

    // Unbounded constraints report an infinite size.
    public final float maxWidth() {
        if(y32.d(this.constraints)) {
            return this.density.Y(y32.h(this.constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    /**
     * Same rule as maxWidth, applied to the height bound.
     */
    public final float maxHeight() {
        if(y32.e(this.constraints)) {
            return this.density.Y(y32.i(this.constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof BoxWithConstraintsScopeImpl)) {
            return false;
        }
        // Two scopes are equal only when both density and constraints match.
        if(!Intrinsics.areEqual(this.density, ((BoxWithConstraintsScopeImpl)other).density)) {
            return false;
        }
        return y32.c(this.constraints, ((BoxWithConstraintsScopeImpl)other).constraints);
    }

    @Override
    public final int hashCode() {
        // Combines density and constraints with the usual multiply-by-31 step, consistent with
        // equals.
        int v = this.density.hashCode() * 31;
        return Long.hashCode(this.constraints) + v;
    }

    @Override
    public final String toString() {
        String constraintsText = y32.m(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + constraintsText + ")";
    }
}
