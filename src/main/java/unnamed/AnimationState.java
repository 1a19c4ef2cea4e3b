/*
 * Holds an animation's type, duration, optional interpolator and raw progress. The interpolated
 * progress maps the raw value through the interpolator, or passes it through unchanged when there
 * is none.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

public abstract class AnimationState {
    public float progress;
    public final int type;
    public final Interpolator interpolator;
    public final long duration;

    public AnimationState(int i, Interpolator interpolator, long j) {
        this.type = i;
        this.interpolator = interpolator;
        this.duration = j;
    }

    public float getScale() {
        // The base scale is 1.0; subclasses may override it.
        return 1.0f;
    }

    public long getDuration() {
        return this.duration;
    }

    public float getInterpolatedProgress() {
        float f = this.progress;
        TimeInterpolator interpolator = this.interpolator;
        // With no interpolator, a progress of 0.5 is returned as 0.5.
        return interpolator != null ? interpolator.getInterpolation(f) : f;
    }

    public int getType() {
        return this.type;
    }

    public void setProgress(float f) {
        this.progress = f;
    }
}
