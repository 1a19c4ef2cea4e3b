package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * The snapshot mutation policy of MeasureInputs (foundation's TextFieldLayoutStateCache.MeasureInputs
 * mutationPolicy): kind 16 of the merged KeyedFactory, which is in no file. Two inputs are the same
 * when density, font scale, layout direction, font family resolver and constraints are; two nulls are the
 * same, a null and a value are not.
 */
public final class MeasureInputsPolicy implements SnapshotMutationPolicy<MeasureInputs> {
    @Override
    public boolean equivalent(MeasureInputs a, MeasureInputs b) {
        if (a == null || b == null) {
            return (a == null) == (b == null);
        }
        return a.densityValue == b.densityValue
                && a.fontScale == b.fontScale
                && a.layoutDirection == b.layoutDirection
                && java.util.Objects.equals(a.fontFamilyResolver, b.fontFamilyResolver)
                && ConstraintsValues.isEqual(a.constraints, b.constraints);
    }
}
