/*
 * Value object for a fade transition: a target alpha and the FiniteAnimationSpec that drives it,
 * with equals, hashCode and toString built from both.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

public final class FadeTransitionSpec {

    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public FadeTransitionSpec(
            float alpha,
            FiniteAnimationSpec animationSpec
    ) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof FadeTransitionSpec)) {
            return false;
        }

        FadeTransitionSpec other = (FadeTransitionSpec) o;

        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which == does
        // not.
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }

        if (!Objects2.equal(this.animationSpec, other.animationSpec)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;

        // The first step multiplies 0 by 31, so the result is 31 times the alpha hash plus the
        // spec's hash.
        result = 31 * result + Float.hashCode(this.alpha);
        result = 31 * result + this.animationSpec.hashCode();

        return result;
    }

    @Override
    public String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
