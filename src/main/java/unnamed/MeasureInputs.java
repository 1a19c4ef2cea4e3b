package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Snapshot of inputs for text measurement.
 */
public final class MeasureInputs {
    public static final KeyedFactory defaultKey = new KeyedFactory((byte) 16);

    public final MeasureContext density;
    public final LayoutDirection layoutDirection;
    public final FontResolver fontFamilyResolver;
    public final long constraints;
    public final float densityValue;
    public final float fontScale;

    public MeasureInputs(MeasureContext density, LayoutDirection layoutDirection, FontResolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        // Density and font scale are read once here, so later changes in the context are not
        // reflected.
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        // Constraints are packed into a long and decoded only for display.
        String constraints = PackedConstraints.describe(this.constraints);
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale
                + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver
                + ", constraints=" + constraints + ")";
    }
}
