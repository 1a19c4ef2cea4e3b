package unnamed;

/**
 * Value between two animations at a fixed fraction.
 */
public final class FloatLerp implements AnimationFloat2 {
    public final AnimationFloat2 start;
    public final AnimationFloat2 end;
    public final float fraction;

    public FloatLerp(
        final AnimationFloat2 start,
        final AnimationFloat2 stop,
        final float fraction
    ){
        this.start=start;
        this.end=stop;
        this.fraction=fraction;
    }

    @Override
    public final float evaluate(final long playTimeNanos, final Density fpsScale) {
        float startValue = start.evaluate(playTimeNanos, fpsScale);
        float endValue = end.evaluate(playTimeNanos, fpsScale);
        return MathHelpers.linearInterpolation(startValue, endValue, fraction);
    }
}
