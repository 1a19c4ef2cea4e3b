/*
 * Immutable bundle of the inputs a measurement depends on: density, layout direction, font family
 * resolver and packed constraints. The density and font scale are read from density once, at
 * construction, and kept as floats.
 */
package unnamed;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasureInputs {
    public static final MeasureInputsPolicy defaultKey = new MeasureInputsPolicy();

    public final Density density;
    public final LayoutDirection layoutDirection;
    public final FontFamily.Resolver fontFamilyResolver;
    public final long constraints;
    public final float densityValue;
    public final float fontScale;

    public MeasureInputs(Density density, LayoutDirection layoutDirection, FontFamily.Resolver fontFamilyResolver, long constraints) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.fontFamilyResolver = fontFamilyResolver;
        this.constraints = constraints;
        // Read once at construction, so these fields keep the values density reported at that
        // moment.
        this.densityValue = density.getDensity();
        this.fontScale = density.getFontScale();
    }

    @Override
    public final String toString() {
        // Constraints are a packed long, so ConstraintsValues formats them instead of printing the
        // raw number.
        String constraints = ConstraintsValues.format(this.constraints);
        return "MeasureInputs(density=" + this.density + ", densityValue=" + this.densityValue + ", fontScale=" + this.fontScale
                + ", layoutDirection=" + this.layoutDirection + ", fontFamilyResolver=" + this.fontFamilyResolver
                + ", constraints=" + constraints + ")";
    }
}
