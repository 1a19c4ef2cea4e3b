/*
 * Holds the density and packed constraints given to the content of a constrained box. Alignment
 * delegates to Compose's shared BoxScopeInstance. maxWidth and maxHeight convert the bounds
 * through DpUnits.toDp, and TextOverlayLambda uses them to size text, icons and offsets. Two
 * scopes are equal only when both the density and the constraints match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;

public final class BoxWithConstraintsScopeImpl implements BoxScope {
    public final Density density;
    /**
     * Packed constraints, read only through ConstraintsValues. maxWidth and maxHeight report their
     * upper bounds.
     */
    public final long constraints;

    public BoxWithConstraintsScopeImpl(Density density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }

    @Override
    public final Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    // BoxScope's other member (R8 dropped it from the first commit: nothing called it).
    @Override
    public final Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }

    // Unbounded constraints report an infinite size.
    public final float maxWidth() {
        if(ConstraintsValues.hasBoundedWidth(this.constraints)) {
            return DpUnits.toDp(this.density, ConstraintsValues.maxWidth(this.constraints));
        }
        return Float.POSITIVE_INFINITY;
    }

    /**
     * Mirrors maxWidth for the height bound. Callers that take a share of the result, such as 60%,
     * also get infinity when the height is unbounded.
     */
    public final float maxHeight() {
        if(ConstraintsValues.hasBoundedHeight(this.constraints)) {
            return DpUnits.toDp(this.density, ConstraintsValues.maxHeight(this.constraints));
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
        if(!Intrinsics.areEqual(this.density, ((BoxWithConstraintsScopeImpl)other).density)) {
            return false;
        }
        // Constraints are compared through ConstraintsValues.isEqual, while hashCode combines
        // density's hash times 31 with Long.hashCode of the raw value.
        return ConstraintsValues.isEqual(this.constraints, ((BoxWithConstraintsScopeImpl)other).constraints);
    }

    @Override
    public final int hashCode() {
        int v = this.density.hashCode() * 31;
        return Long.hashCode(this.constraints) + v;
    }

    @Override
    public final String toString() {
        String constraintsText = ConstraintsValues.format(this.constraints);
        return "BoxWithConstraintsScopeImpl(density=" + this.density + ", constraints=" + constraintsText + ")";
    }
}
