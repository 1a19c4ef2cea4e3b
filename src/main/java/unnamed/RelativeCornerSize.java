/*
 * A corner size given as a fraction of the shorter side of a rectangle.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class RelativeCornerSize implements CornerSizeSpec {
    public final float percent;

    public RelativeCornerSize(float f) {
        this.percent = f;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For example, a 200 by 100 rectangle with percent 0.5 gives a corner size of 50.
        return Math.min(rectF.width(), rectF.height()) * this.percent;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        // Uses primitive float comparison, so a NaN percent equals only the same instance, which
        // is caught by the reference check above.
        return this.percent == ((RelativeCornerSize) obj).percent;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }

    public final String toString() {
        // The cast truncates toward zero, so a percent of 0.125 passes 12 and a percent sign to
        // the helper.
        return HashUtils.finishWithInt(new StringBuilder(), (int) (this.percent * 100.0f), "%");
    }
}
